/*
 * Immutable VehicleUseCase.VehicleParams wrapping one required Vehicle, exposed by getVehicle,
 * with equals and hashCode defined by that vehicle alone.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.models.Vehicle;

final class VehicleParamsValue extends VehicleUseCase.VehicleParams {

    private final Vehicle vehicle;

    VehicleParamsValue(Vehicle vehicle) {

        // Null is refused so that equals and hashCode can dereference vehicle freely.
        if (vehicle == null) {
            throw new NullPointerException("Null vehicle");
        }
        this.vehicle = vehicle;
    }

    @Override
    public Vehicle getVehicle() {
        return this.vehicle;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof VehicleUseCase.VehicleParams) {
            // Any VehicleParams with an equal vehicle counts as equal, whatever its concrete
            // class.
            VehicleUseCase.VehicleParams that = (VehicleUseCase.VehicleParams) object;
            return vehicle.equals(that.getVehicle());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash is 1000003 XOR the vehicle's hash, matching equals, which looks only at the
        // vehicle.
        int h = 1000003;
        h ^= this.vehicle.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Params{"
                + "vehicle=" + vehicle
                + "}";
    }
}
