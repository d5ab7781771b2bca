/*
 * Holds the CarAvailability list that Gson reads from the "availabilities" key of a JSON object.
 * The getter returns the stored list itself, or null if the key was absent.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.CarAvailability;

import java.util.List;

public class AvailabilitiesResponse {
    @SerializedName("availabilities")
    private List<CarAvailability> availabilities;

    public List<CarAvailability> getAvailabilities() {
        return availabilities;
    }

    public void setAvailabilities(List<CarAvailability> availabilities) {
        this.availabilities = availabilities;
    }
}
