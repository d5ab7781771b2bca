/*
 * Public type for the vehicle-details request, wrapping one Vehicle2 under the JSON key "vehicle".
 * Instances come only from builder(), since no create shortcut exists, and the adapter comes from
 * typeAdapter.
 */
package com.melvatia.android.withframework.network.entities.requests;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.Vehicle2;

public abstract class UpdateVehicleDetailsRequest {
  /**
   * References the concrete class that builder() and the adapter both create; it is a raw Class.
   */
  public static final Class GENERATED_CLASS = GeneratedUpdateVehicleDetailsRequest.class;

  @SerializedName("vehicle")
  public abstract Vehicle2 vehicleEntity();

  /**
   * Returns a new adapter each time.
   */
  public static TypeAdapter<UpdateVehicleDetailsRequest> typeAdapter(Gson gson) {
    return new GeneratedUpdateVehicleDetailsRequest.UpdateVehicleDetailsRequestTypeAdapter(gson);
  }

  /**
   * The only construction path here; build requires vehicleEntity to be non-null.
   */
  public static Builder builder() {
    return new AutoValue_UpdateVehicleDetailsRequest.Builder();
  }

  public abstract static class Builder {
    public abstract Builder vehicleEntity(Vehicle2 vehicleEntity);

    public abstract UpdateVehicleDetailsRequest build();

  }
}
