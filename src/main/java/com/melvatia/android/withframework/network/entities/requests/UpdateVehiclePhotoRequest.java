/*
 * Public type for the vehicle-photo request, wrapping one Picture under the JSON key "photo", with
 * a builder and an adapter factory that both produce GeneratedUpdateVehiclePhotoRequest.
 */
package com.melvatia.android.withframework.network.entities.requests;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.Picture;

public abstract class UpdateVehiclePhotoRequest {
  @SerializedName("photo")
  public abstract Picture vehiclePhotoEntity();

  /**
   * Each call returns a new adapter with no default picture.
   */
  public static TypeAdapter<UpdateVehiclePhotoRequest> typeAdapter(Gson gson) {
    return new GeneratedUpdateVehiclePhotoRequest.UpdateVehiclePhotoRequestTypeAdapter(gson);
  }

  public static Builder builder() {
    return new AutoValue_UpdateVehiclePhotoRequest.Builder();
  }

  public abstract static class Builder {
    /**
     * The setter has a set prefix, unlike the other request builders; build fails with
     * IllegalStateException if it was never called or was given null.
     */
    public abstract Builder setVehiclePhotoEntity(Picture vehiclePhotoEntity);

    public abstract UpdateVehiclePhotoRequest build();
  }
}
