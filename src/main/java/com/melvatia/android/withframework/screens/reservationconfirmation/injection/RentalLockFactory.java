/*
 * Supplies the RentalLock by calling getRentalLock on a ReservationConfirmationArgs on every get,
 * with no caching. Each new presenter therefore sees whatever the args object returns at that
 * moment.
 */
package com.melvatia.android.withframework.screens.reservationconfirmation.injection;

import com.melvatia.android.withframework.models.RentalLock;

public final class RentalLockFactory implements dagger.internal.Factory<RentalLock> {
  private final ReservationConfirmationArgs module;
  
  static  {
    assertionsOff = true;
  }
  
  private static final boolean assertionsOff;
  
  @Override
  public RentalLock get() {
    return provideInstance();
  }
  
  public RentalLock provideInstance() {
    // A null from the args is turned into a NullPointerException with this message, instead of
    // reaching the presenter.
    return dagger.internal.Preconditions.checkNotNull(this.module.getRentalLock(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public RentalLockFactory(ReservationConfirmationArgs module) {
    if (!assertionsOff && module == null)
      throw new AssertionError(); 
    this.module = module;
  }
  
  public static dagger.internal.Factory<RentalLock> create(ReservationConfirmationArgs module) {
    return new RentalLockFactory(module);
  }
}
