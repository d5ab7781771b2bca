/*
 * Fills the presenter field of a VehicleReviewsActivity from a provider. The static create wraps
 * the constructor so that a component can obtain this injector, and injectMembers asks the
 * provider for a value each time it is called.
 */
package com.melvatia.android.withframework.screens.vehiclereviews;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VehicleReviewsActivityMembersInjector

        implements MembersInjector<VehicleReviewsActivity> {
  private final Provider<VehicleReviewsPresenter> presenterProvider;

  public VehicleReviewsActivityMembersInjector(
      Provider<VehicleReviewsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VehicleReviewsActivity> create(
      Provider<VehicleReviewsPresenter> presenterProvider) {
    return new VehicleReviewsActivityMembersInjector(presenterProvider);
  }



  @Override
  public void injectMembers(VehicleReviewsActivity instance) {

    // A null activity is rejected before the provider is touched, so no presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new value is pulled on every call, so injecting the same activity twice replaces its
    // presenter with whatever the provider returns next.
    instance.vehicleReviewsPresenter = presenterProvider.get();
  }


}
