/*
 * Abstract value type exposing one Picture read from the JSON "photo" key. It also has a factory
 * that builds a new Gson TypeAdapter for it on each call.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.Picture;

public abstract class UploadVehiclePhotoResponse {
    @SerializedName("photo")
    public abstract Picture photo();

    public static TypeAdapter<UploadVehiclePhotoResponse> typeAdapter(Gson gson) {
        return new AutoValue_PhotoResponse.PhotoResponseAdapter(gson);
    }
}
