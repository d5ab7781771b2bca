package com.melvatia.android.withframework.screens.reservationvehicledetails.analytics;

import b.a.c_2;

import com.google.android.gms.a.f_2;

/**
 * Despite its name, this produces VehicleDetailsTracker instances.
 */
public final class ReservationVehicleDetailsPresenterFactory implements b.a.b_2 {
  private static final boolean $assertionsOff;

  private final b.a_2<VehicleDetailsTracker> injector;
  private final javax.a.a_2<f_2>
      googleClientProvider;

  static {
    $assertionsOff = true;
  }

  @Override
  public Object b() {
    return createPresenter();
  }

  public ReservationVehicleDetailsPresenterFactory(
      b.a_2<VehicleDetailsTracker> injector,
      javax.a.a_2<f_2> googleClientProvider) {
    // These checks never throw, because $assertionsOff is always true.
    if (!$assertionsOff && injector == null) {
      throw new AssertionError();
    }
    this.injector = injector;
    if (!$assertionsOff && googleClientProvider == null) {
      throw new AssertionError();
    }
    this.googleClientProvider = googleClientProvider;
  }

  /**
   * Every call builds a new tracker, reading the google client from its provider each time.
   */
  public VehicleDetailsTracker createPresenter() {
    return c_2.a(
        injector, new VehicleDetailsTracker(googleClientProvider.b()));
  }

  public static b.a.b_2<VehicleDetailsTracker> create(
      b.a_2<VehicleDetailsTracker> injector,
      javax.a.a_2<f_2> googleClientProvider) {
    return new ReservationVehicleDetailsPresenterFactory(injector, googleClientProvider);
  }
}
