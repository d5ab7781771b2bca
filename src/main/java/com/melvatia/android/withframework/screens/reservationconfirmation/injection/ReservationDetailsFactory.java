/*
 * Supplies the ReservationDetails by calling getReservationDetails on a
 * ReservationConfirmationArgs on every get, with no caching. Repeated presenter builds each read
 * the args object again.
 */
package com.melvatia.android.withframework.screens.reservationconfirmation.injection;

import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;

public final class ReservationDetailsFactory implements dagger.internal.Factory<ReservationDetails> {
  private final ReservationConfirmationArgs module;
  
  static  {
    assertionsOff = true;
  }
  
  private static final boolean assertionsOff;
  
  @Override
  public ReservationDetails get() {
    return provideInstance();
  }
  
  public ReservationDetails provideInstance() {
    // A null from the args becomes a NullPointerException here, so the presenter constructor never
    // receives null details.
    return dagger.internal.Preconditions.checkNotNull(this.module.getReservationDetails(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public ReservationDetailsFactory(ReservationConfirmationArgs module) {
    // This check never runs because assertionsOff is always true, so a null module would fail only
    // on the first get.
    if (!assertionsOff && module == null)
      throw new AssertionError(); 
    this.module = module;
  }
  
  public static dagger.internal.Factory<ReservationDetails> create(ReservationConfirmationArgs module) {
    return new ReservationDetailsFactory(module);
  }
}
