package com.melvatia.android.withframework.screens.reservationoptions.di;

import com.melvatia.android.withframework.models.Vehicle;

/**
 * Asks ReservationOptionsArgs for the vehicle on every call. This factory holds only the module,
 * not a vehicle.
 */
public final class VehicleFactory implements b.a.b_2 {

    private final ReservationOptionsArgs module;

    public VehicleFactory(ReservationOptionsArgs module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object b() {
        return provideVehicle();
    }

    public Vehicle provideVehicle() {
        return b.a.d_2.a(module.getVehicle(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.b_2<Vehicle> create(ReservationOptionsArgs module) {
        return new VehicleFactory(module);
    }
}
