/*
 * Sets the activity's presenter field from a provider, for use by the license plate component's
 * inject().
 */
package com.melvatia.android.withframework.screens.vehiclelicenseplate;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VehicleLicensePlateActivity_MembersInjector
    implements MembersInjector<VehicleLicensePlateActivity> {
  private final Provider<VehicleLicensePlatePresenter> presenterProvider;

  public VehicleLicensePlateActivity_MembersInjector(
      final Provider<VehicleLicensePlatePresenter> presenterProvider) {
    // The assert is checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VehicleLicensePlateActivity> create(
      final Provider<VehicleLicensePlatePresenter> presenterProvider) {
    return new VehicleLicensePlateActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(final VehicleLicensePlateActivity instance) {
    // A null target fails at once with NullPointerException, before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so the presenter is shared only if the provider
    // itself caches it.
    instance.presenter = presenterProvider.get();
  }
}
