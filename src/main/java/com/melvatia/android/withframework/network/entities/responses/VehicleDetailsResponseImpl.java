/*
 * Holds a required Vehicle2 and defines value equality, hashing and toString for
 * VehicleDetailsResponse from it alone.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.Vehicle2;

abstract class VehicleDetailsResponseImpl extends VehicleDetailsResponse {
    private final Vehicle2 vehicleEntity;

    /**
     * Rejects null with NullPointerException, so equals and hashCode can dereference the field
     * directly.
     */
    VehicleDetailsResponseImpl(Vehicle2 vehicleEntity) {
        if (vehicleEntity == null) {
            throw new NullPointerException("Null vehicleEntity");
        } else {
            this.vehicleEntity = vehicleEntity;
        }
    }

    @Override
    @SerializedName("vehicle")
    public Vehicle2 vehicleEntity() {
        return this.vehicleEntity;
    }

    public String toString() {
        return "UpdateVehicleDetailsResponse{vehicleEntity=" + this.vehicleEntity + "}";
    }

    /**
     * Matches any VehicleDetailsResponse through vehicleEntity(), regardless of its concrete
     * class.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof VehicleDetailsResponse) {
            VehicleDetailsResponse that = (VehicleDetailsResponse)o;
            return this.vehicleEntity.equals(that.vehicleEntity());
        } else {
            return false;
        }
    }

    /**
     * Equals 1000003 ^ vehicleEntity.hashCode(); for example, a vehicle hash of 3 gives 1000000.
     */
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.vehicleEntity.hashCode();
        return h;
    }
}
