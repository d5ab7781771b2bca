/*
 * Supplies the `Vehicle` stored in `FinalizeReservationArgs`, read again on every `get()`; a null
 * vehicle throws `NullPointerException` instead of being injected.
 */
package com.melvatia.android.withframework.screens.finalizereservation.di;

import com.melvatia.android.withframework.models.Vehicle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleProvider implements Factory<Vehicle> {
  private final FinalizeReservationArgs args;

  public VehicleProvider(FinalizeReservationArgs args) {  
    // Checked only with assertions enabled.
    assert args != null;
    this.args = args;
  }

  @Override
  public Vehicle get() {  
    return Preconditions.checkNotNull(args.getVehicle(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Vehicle> create(FinalizeReservationArgs args) {  
    return new VehicleProvider(args);
  }
}
