/*
 * Dagger injector that fills DriverDashboardActivity's presenter field from a provider. The
 * constructor asserts the provider is non-null, which is only checked when Java assertions are
 * enabled. injectMembers rejects a null activity with NullPointerException before touching the
 * provider, then asks the provider once for each injected instance.
 */
package com.melvatia.android.withframework.screens.driverdashboard;

import dagger.MembersInjector;

public final class DriverDashboardActivityMembersInjector
    implements MembersInjector<DriverDashboardActivity> {
  private final javax.inject.Provider<DriverDashboardPresenter> presenterProvider;

  public DriverDashboardActivityMembersInjector(javax.inject.Provider<DriverDashboardPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DriverDashboardActivity> create(
      javax.inject.Provider<DriverDashboardPresenter> presenterProvider) {
    return new DriverDashboardActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DriverDashboardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
