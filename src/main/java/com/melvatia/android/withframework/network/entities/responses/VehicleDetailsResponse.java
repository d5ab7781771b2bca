/*
 * Abstract value type exposing the Vehicle2 under the JSON "vehicle" key. typeAdapter builds the
 * Gson adapter nested in AutoValue_VehicleResponse.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.Vehicle2;

public abstract class VehicleDetailsResponse {
    /**
     * Class object of the type whose nested adapter typeAdapter returns.
     */
    public static final Class GENERATED_CLASS = AutoValue_VehicleResponse.class;

    @SerializedName("vehicle")
    public abstract Vehicle2 vehicleEntity();

    public static TypeAdapter<VehicleDetailsResponse> typeAdapter(Gson gson) {
        return new AutoValue_VehicleResponse.VehicleResponseAdapter(gson);
    }
}
