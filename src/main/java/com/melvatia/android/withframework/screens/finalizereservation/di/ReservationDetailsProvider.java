/*
 * Supplies the `ReservationDetails` stored in `FinalizeReservationArgs`, read again on every
 * `get()`; a null value throws `NullPointerException` rather than reaching the presenter.
 */
package com.melvatia.android.withframework.screens.finalizereservation.di;

import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReservationDetailsProvider implements Factory<ReservationDetails> {
  private final FinalizeReservationArgs args;

  public ReservationDetailsProvider(FinalizeReservationArgs args) {  
    // Checked only with assertions enabled; otherwise a null `args` fails later.
    assert args != null;
    this.args = args;
  }

  @Override
  public ReservationDetails get() {  
    return Preconditions.checkNotNull(args.getReservationDetails(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReservationDetails> create(FinalizeReservationArgs args) {  
    return new ReservationDetailsProvider(args);
  }
}
