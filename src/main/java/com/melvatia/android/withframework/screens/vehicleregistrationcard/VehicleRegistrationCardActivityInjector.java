/*
 * Sets the activity's presenter field from a provider. RegistrationCardComponent.inject calls
 * injectMembers for this. A null activity is rejected with a NullPointerException before the
 * provider is asked. Each call asks the provider again, so injecting twice assigns whatever the
 * second get returns.
 */
package com.melvatia.android.withframework.screens.vehicleregistrationcard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleRegistrationCardActivityInjector implements MembersInjector<VehicleRegistrationCardActivity> {
  private final Provider<RegistrationCardPresenterImpl> presenterProvider;

  public VehicleRegistrationCardActivityInjector(Provider<RegistrationCardPresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VehicleRegistrationCardActivity> create(Provider<RegistrationCardPresenterImpl> presenterProvider) {
    return new VehicleRegistrationCardActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VehicleRegistrationCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((VehicleRegistrationCardActivity) instance).presenter = presenterProvider.get();
  }
}
