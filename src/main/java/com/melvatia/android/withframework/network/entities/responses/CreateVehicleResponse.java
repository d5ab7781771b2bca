/*
 * Holds the vehicle from a create-vehicle response, filled by Gson from the "vehicle" key, with
 * value equality based on that single field.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.Vehicle2;

public class CreateVehicleResponse {

    @SerializedName("vehicle")
    private Vehicle2 vehicle;

    public Vehicle2 getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle2 vehicle) {
        this.vehicle = vehicle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CreateVehicleResponse that = (CreateVehicleResponse) o;

        // Two responses are equal when both vehicles are null or the vehicles are equal by
        // Vehicle2.equals; this matches hashCode, which uses 0 for a null vehicle.
        return vehicle != null ? vehicle.equals(that.vehicle) : that.vehicle == null;

    }

    @Override
    public int hashCode() {
        return vehicle != null ? vehicle.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CreateVehicleResponse{" +
                "vehicle=" + vehicle +
                '}';
    }
}
