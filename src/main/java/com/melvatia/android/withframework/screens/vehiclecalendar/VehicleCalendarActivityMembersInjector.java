/*
 * Fills the calendar activity's presenter field from a provider. injectMembers throws a
 * NullPointerException for a null activity, then assigns presenterProvider.get(), so each
 * injection asks the provider for a presenter.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleCalendarActivityMembersInjector implements MembersInjector<VehicleCalendarActivity> {
  private final Provider<VehicleCalendarPresenter> presenterProvider;

  public VehicleCalendarActivityMembersInjector(Provider<VehicleCalendarPresenter> presenterProvider) {
    // The assert only takes effect when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VehicleCalendarActivity> create(
      Provider<VehicleCalendarPresenter> presenterProvider) {
    return new VehicleCalendarActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VehicleCalendarActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
