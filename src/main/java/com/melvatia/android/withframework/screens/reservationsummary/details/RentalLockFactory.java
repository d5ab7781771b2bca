/*
 * Supplies the RentalLock held by a ReservationSummaryData: get delegates to createRentalLock,
 * which asks the data holder each time and throws NullPointerException if it returns null.
 */
package com.melvatia.android.withframework.screens.reservationsummary.details;

import com.melvatia.android.withframework.models.RentalLock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentalLockFactory implements Factory<RentalLock>
{
  private final ReservationSummaryData moduleProvider;

  public RentalLockFactory(ReservationSummaryData module)
  {
    // Checked only when assertions are enabled at runtime.
    assert (module != null);
    this.moduleProvider = module;
  }

  public RentalLock createRentalLock()
  {
    return Preconditions.checkNotNull(moduleProvider.getRentalLock(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<RentalLock> create(ReservationSummaryData module)
  {
    return new RentalLockFactory(module);
  }

	@Override
	public RentalLock get() {
		return createRentalLock();
	}

	
  
}
