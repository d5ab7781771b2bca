/*
 * Supplies the Vehicle held by a ReservationSummaryData; get calls createVehicle, which reads the
 * holder on each call and turns a null result into NullPointerException.
 */
package com.melvatia.android.withframework.screens.reservationsummary.details;

import com.melvatia.android.withframework.models.Vehicle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleFactory implements Factory<Vehicle>
{
  private final ReservationSummaryData moduleProvider;

  public VehicleFactory(ReservationSummaryData module)
  {
    assert (module != null);
    this.moduleProvider = module;
  }

  /**
   * No caching, so if the holder's vehicle changes, the next get returns the new one.
   */
  public Vehicle createVehicle()
  {
    return Preconditions.checkNotNull(moduleProvider.getVehicle(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<Vehicle> create(ReservationSummaryData module)
  {
    return new VehicleFactory(module);
  }

	@Override
	public Vehicle get() {
		return createVehicle();
	}

	
  
}
