/*
 * Adapts ReservationDetailsModule into a Dagger factory. get() and provideReservationDetails()
 * return the module's stored ReservationDetails, and create() is the static entry the component
 * uses. A null stored value is rejected with a NullPointerException only when it is requested, not
 * when the factory is built.
 */
package com.melvatia.android.withframework.screens.reservationvehicledetails.di;

import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;

public final class ReservationDetailsFactory implements dagger.internal.Factory {
  private static final boolean $assertionsOff;

  private final ReservationDetailsModule module;

  static {
    $assertionsOff = true;
  }

  @Override
  public Object get() {
    return provideReservationDetails();
  }

  public ReservationDetailsFactory(ReservationDetailsModule module) {
    if (!$assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  public ReservationDetails provideReservationDetails() {
    return dagger.internal.Preconditions.checkNotNull(
        module.getReservationDetails(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ReservationDetails> create(
      ReservationDetailsModule module) {
    return new ReservationDetailsFactory(module);
  }
}
