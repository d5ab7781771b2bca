/*
 * Supplies the ReservationDetails held by a ReservationSummaryData. get delegates to
 * createReservationDetails, which reads the holder on every call without caching and throws
 * NullPointerException with a fixed message when the holder returns null.
 */
package com.melvatia.android.withframework.screens.reservationsummary.details;

import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReservationDetailsFactory implements Factory<ReservationDetails>
{
  private final ReservationSummaryData moduleProvider;

  public ReservationDetailsFactory(ReservationSummaryData module)
  {
    assert (module != null);
    this.moduleProvider = module;
  }

  public ReservationDetails createReservationDetails()
  {
    return Preconditions.checkNotNull(moduleProvider.getReservationDetails(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Static entry point called by the reservation summary component; it builds a new factory per
   * call.
   */
  public static Factory<ReservationDetails> create(ReservationSummaryData module)
  {
    return new ReservationDetailsFactory(module);
  }

	@Override
	public ReservationDetails get() {
		return createReservationDetails();
	}

	
  
}
