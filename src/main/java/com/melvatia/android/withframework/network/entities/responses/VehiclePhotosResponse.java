/*
 * Abstract value type for a reply that carries a Picture list under "photos". typeAdapter gives
 * Gson a new streaming adapter from VehiclePhotosResponseGson, which reads and writes that key.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.Picture;

import java.util.List;

public abstract class VehiclePhotosResponse {
    @SerializedName("photos")
    public abstract List<Picture> photos();

    public static TypeAdapter<VehiclePhotosResponse> typeAdapter(Gson gson) {
        return new VehiclePhotosResponseGson.VehiclePhotosResponseTypeAdapter(gson);
    }
}
