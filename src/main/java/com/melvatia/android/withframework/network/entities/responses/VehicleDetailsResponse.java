package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.Vehicle;

public abstract class VehicleDetailsResponse {
    /**
     * Exposes the concrete class that implements this abstract type.
     */
    public static final Class GENERATED_CLASS = VehicleDetailsResponseGson.class;

    @SerializedName("vehicle")
    public abstract Vehicle vehicleEntity();

    /**
     * Use this adapter for the "vehicle" key. VehicleDetailsResponseImpl rejects a null vehicle.
     */
    public static TypeAdapter<VehicleDetailsResponse> typeAdapter(Gson gson) {
        return new VehicleDetailsResponseGson.VehicleDetailsResponseTypeAdapter(gson);
    }
}
