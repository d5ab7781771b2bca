/*
 * Supplies the Vehicle held by a RentalSession. Each get calls getVehicle again, and a null result
 * fails through Preconditions.checkNotNull.
 */
package com.melvatia.android.withframework.screens.addcreditcard.di;

import com.melvatia.android.withframework.models.Vehicle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleFactory implements Factory<Vehicle> {
	  private static final boolean $assertionsOff;

    private final RentalSession component;

    public VehicleFactory(RentalSession component) {
              if (!$assertionsOff && component == null) {
                throw new AssertionError();
              }
          this.component = component;
      }

	  @Override public Vehicle get() {
        return provideVehicle();
      }

	  public Vehicle provideVehicle() {
        return Preconditions.checkNotNull(component.getVehicle(),
            "Cannot return null from a non-@Nullable @Provides method");
      }

    /**
     * DaggerAddCreditCardComponent calls this with builder.rentalSession, which build has already
     * checked is non-null.
     */
    public static Factory<Vehicle> create(RentalSession component) {
        return new VehicleFactory(component);
      }

    static {
        $assertionsOff = true;
      }
  }
