/*
 * Supplies the vehicle id stored in RegistrationCardModule, reading it again on each get through
 * provideVehicleId. A null id becomes a NullPointerException with the given message instead of
 * reaching the presenter.
 */
package com.melvatia.android.withframework.screens.vehicleregistrationcard.di;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

public final class VehicleIdProvider implements Factory<Integer> {
  private final RegistrationCardModule module;

  public VehicleIdProvider(RegistrationCardModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideVehicleId();
  }

  public Integer provideVehicleId() {
    return checkNotNull(module.getVehicleId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(RegistrationCardModule module) {
    return new VehicleIdProvider(module);
  }
}
