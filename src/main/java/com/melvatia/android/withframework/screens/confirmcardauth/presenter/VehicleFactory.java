/*
 * Adapts ConfirmCardAuthParams into a Dagger factory for the Vehicle. get() fetches the vehicle
 * from the params on every call, with no caching, and a null vehicle stops as a
 * NullPointerException instead of reaching the presenter.
 */
package com.melvatia.android.withframework.screens.confirmcardauth.presenter;

import com.melvatia.android.withframework.models.Vehicle;

public final class VehicleFactory implements dagger.internal.Factory  {
  private static final boolean $assertionsOff;

  static {
    $assertionsOff = true;
  }

  private final ConfirmCardAuthParams component;

  @Override
  public Object get() {
    return getVehicle();
  }

  public VehicleFactory(ConfirmCardAuthParams component) {
    // Skipped at runtime, because $assertionsOff is always true; create() therefore accepts a null
    // params object.
    if (!$assertionsOff && component == null) {
      throw new AssertionError();
    }
    this.component = component;
  }

  public Vehicle getVehicle() {
    // The vehicle passes through dagger.internal.Preconditions.checkNotNull with a message saying null may not be returned.
    return dagger.internal.Preconditions.checkNotNull(component.getVehicle(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Vehicle> create(ConfirmCardAuthParams component) {
    return new VehicleFactory(component);
  }
}
