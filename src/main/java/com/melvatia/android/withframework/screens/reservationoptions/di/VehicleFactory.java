/*
 * Supplies the Vehicle from the ReservationOptionsArgs module. get() and provideVehicle() return
 * the same value, the first untyped, and neither caches it.
 */
package com.melvatia.android.withframework.screens.reservationoptions.di;

import com.melvatia.android.withframework.models.Vehicle;

public final class VehicleFactory implements dagger.internal.Factory {

    private final ReservationOptionsArgs module;

    public VehicleFactory(ReservationOptionsArgs module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideVehicle();
    }

    public Vehicle provideVehicle() {
        // A null vehicle from the module ends in a NullPointerException with this message, never a
        // null return.
        return dagger.internal.Preconditions.checkNotNull(module.getVehicle(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<Vehicle> create(ReservationOptionsArgs module) {
        return new VehicleFactory(module);
    }
}
