package com.melvatia.android.withframework.screens.reservationvehicledetails.di;

import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;

public final class ReservationDetailsFactory implements b.a.b_2 {
  private static final boolean $assertionsOff;

  private final ReservationDetailsModule module;

  static {
    $assertionsOff = true;
  }

  @Override
  public Object b() {
    return provideReservationDetails();
  }

  public ReservationDetailsFactory(ReservationDetailsModule module) {
    // $assertionsOff is always true, so a null module is accepted here. It fails only when
    // provideReservationDetails() calls module.getReservationDetails().
    if (!$assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  public ReservationDetails provideReservationDetails() {
    return b.a.d_2.a(
        module.getReservationDetails(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b.a.b_2<ReservationDetails> create(
      ReservationDetailsModule module) {
    return new ReservationDetailsFactory(module);
  }
}
