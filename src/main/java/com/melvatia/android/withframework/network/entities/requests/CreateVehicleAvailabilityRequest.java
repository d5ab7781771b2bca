/*
 * Holds one CarAvailability that Gson writes under the "availability" key; a caller fills it
 * through setAvailability, and if it is never set the field stays null.
 */
package com.melvatia.android.withframework.network.entities.requests;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.CarAvailability;

/**
 * Adds one availability to a vehicle: {"availability": {...}}.
 */
public class CreateVehicleAvailabilityRequest {

    @SerializedName("availability")
    private CarAvailability availability;

    public void setAvailability(CarAvailability availability) {
        this.availability = availability;
    }
}
