package com.melvatia.android.withframework.screens.confirmcardauth.presenter;

import com.melvatia.android.withframework.models.Vehicle;

/**
 * Supplies the params' vehicle, read again on every call.
 */
public final class VehicleFactory implements b.a.b_2  {
  private static final boolean $assertionsOff;

  static {
    $assertionsOff = true;
  }

  private final ConfirmCardAuthParams component;

  @Override
  public Object b() {
    return getVehicle();
  }

  public VehicleFactory(ConfirmCardAuthParams component) {
    if (!$assertionsOff && component == null) {
      throw new AssertionError();
    }
    this.component = component;
  }

  public Vehicle getVehicle() {
    // The vehicle passes through b.a.d_2.a with a message saying null may not be returned.
    return b.a.d_2.a(component.getVehicle(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b.a.b_2<Vehicle> create(ConfirmCardAuthParams component) {
    return new VehicleFactory(component);
  }
}
