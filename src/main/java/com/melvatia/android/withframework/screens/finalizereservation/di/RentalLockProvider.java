/*
 * Supplies the `RentalLock` stored in `FinalizeReservationArgs`, reading it again on every
 * `get()`; a null lock throws `NullPointerException` before reaching the presenter.
 */
package com.melvatia.android.withframework.screens.finalizereservation.di;

import com.melvatia.android.withframework.models.RentalLock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentalLockProvider implements Factory<RentalLock> {
  private final FinalizeReservationArgs args;

  public RentalLockProvider(FinalizeReservationArgs args) {  
    // Checked only with assertions enabled.
    assert args != null;
    this.args = args;
  }

  @Override
  public RentalLock get() {  
    return Preconditions.checkNotNull(args.getRentalLock(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RentalLock> create(FinalizeReservationArgs args) {  
    return new RentalLockProvider(args);
  }
}
