/*
 * Dagger members injector for VehicleEligibilityActivity. injectMembers sets the activity's
 * presenter field with one provider get per injection and throws NullPointerException for a null
 * activity. The static block sets $assertionsOff to true, so the constructor's null check never
 * fires.
 */
package com.melvatia.android.withframework.screens.vehicleeligibility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleEligibilityActivityMembersInjector implements MembersInjector<VehicleEligibilityActivity> {
  private static final boolean $assertionsOff;
  private final Provider<EligibilityPresenterImpl> presenterProvider;

  static {
    $assertionsOff = true;
  }

  public VehicleEligibilityActivityMembersInjector(Provider<EligibilityPresenterImpl> presenterProvider) {
    if (!$assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VehicleEligibilityActivity> create(
      Provider<EligibilityPresenterImpl> presenterProvider) {
    return new VehicleEligibilityActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VehicleEligibilityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, so presenter must stay accessible from this package rather than
    // private.
    instance.presenter = presenterProvider.get();
  }
}
