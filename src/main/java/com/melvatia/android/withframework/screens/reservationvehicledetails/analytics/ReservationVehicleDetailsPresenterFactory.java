/*
 * Builds a VehicleDetailsTracker around a Tracker taken from the injected provider, then passes it
 * through the members injector and returns it. Each get() or createPresenter() call takes the
 * Tracker again and builds a new tracker, because nothing is cached here.
 */
package com.melvatia.android.withframework.screens.reservationvehicledetails.analytics;

import dagger.internal.MembersInjectors;

import com.google.android.gms.analytics.Tracker;

public final class ReservationVehicleDetailsPresenterFactory implements dagger.internal.Factory {
  private static final boolean $assertionsOff;

  private final dagger.MembersInjector<VehicleDetailsTracker> injector;
  private final javax.inject.Provider<Tracker>
      googleClientProvider;

  static {
    $assertionsOff = true;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public ReservationVehicleDetailsPresenterFactory(
      dagger.MembersInjector<VehicleDetailsTracker> injector,
      javax.inject.Provider<Tracker> googleClientProvider) {
    // $assertionsOff is set to true in the static block, so neither check in this constructor ever
    // throws and null arguments are stored unchanged.
    if (!$assertionsOff && injector == null) {
      throw new AssertionError();
    }
    this.injector = injector;
    if (!$assertionsOff && googleClientProvider == null) {
      throw new AssertionError();
    }
    this.googleClientProvider = googleClientProvider;
  }

  public VehicleDetailsTracker createPresenter() {
    return MembersInjectors.injectMembers(
        injector, new VehicleDetailsTracker(googleClientProvider.get()));
  }

  public static dagger.internal.Factory<VehicleDetailsTracker> create(
      dagger.MembersInjector<VehicleDetailsTracker> injector,
      javax.inject.Provider<Tracker> googleClientProvider) {
    return new ReservationVehicleDetailsPresenterFactory(injector, googleClientProvider);
  }
}
