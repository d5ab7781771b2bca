/*
 * Holds the Vehicle2 that Gson reads from the "vehicle" key, so the JSON name differs from the
 * field name ownerVehicle.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.Vehicle2;

public class OwnerVehicleResponse {

    @SerializedName("vehicle")
    private Vehicle2 ownerVehicle;

    public Vehicle2 getOwnerVehicle() {
        return ownerVehicle;
    }

    public void setOwnerVehicle(Vehicle2 ownerVehicle) {
        this.ownerVehicle = ownerVehicle;
    }
}
