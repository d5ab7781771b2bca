/*
 * Immutable request wrapping one non-null Vehicle2. The Java property is named vehicleEntity, but
 * its JSON key is "vehicle". Equality and hashing depend only on that vehicle, and the Builder
 * checks it is set before creating a GeneratedUpdateVehicleDetailsRequest.
 */
package com.melvatia.android.withframework.network.entities.requests;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.Vehicle2;

abstract class AutoValue_UpdateVehicleDetailsRequest extends UpdateVehicleDetailsRequest {

  /**
   * Non-null for every instance, because the constructor checks it.
   */
  private final Vehicle2 vehicleEntity;

  AutoValue_UpdateVehicleDetailsRequest(
      Vehicle2 vehicleEntity) {
    if (vehicleEntity == null) {
      throw new NullPointerException("Null vehicleEntity");
    }
    this.vehicleEntity = vehicleEntity;
  }

  /**
   * The JSON key "vehicle" differs from the accessor name; the type adapter uses the same key, so
   * both must change together.
   */
  @SerializedName("vehicle")
  @Override
  public Vehicle2 vehicleEntity() {
    return vehicleEntity;
  }

  @Override
  public String toString() {
    // Prints the Java property name vehicleEntity, not the JSON key.
    return "UpdateVehicleDetailsRequest{"
        + "vehicleEntity=" + vehicleEntity
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any UpdateVehicleDetailsRequest whose vehicleEntity() equals this one, regardless
    // of subclass.
    if (o instanceof UpdateVehicleDetailsRequest) {
      UpdateVehicleDetailsRequest that = (UpdateVehicleDetailsRequest) o;
      return (this.vehicleEntity.equals(that.vehicleEntity()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Yields 1000003 XOR vehicleEntity.hashCode(), consistent with equals since both use only this
    // field.
    int h = 1;
    h *= 1000003;
    h ^= this.vehicleEntity.hashCode();
    return h;
  }

  static final class Builder extends UpdateVehicleDetailsRequest.Builder {
    private Vehicle2 vehicleEntity;
    Builder() {
    }
    Builder(UpdateVehicleDetailsRequest source) {
      this.vehicleEntity = source.vehicleEntity();
    }
    @Override
    public UpdateVehicleDetailsRequest.Builder vehicleEntity(Vehicle2 vehicleEntity) {
      this.vehicleEntity = vehicleEntity;
      return this;
    }
    @Override
    public UpdateVehicleDetailsRequest build() {
      // Fails with IllegalStateException naming vehicleEntity when the vehicle was never supplied
      // or was set to null.
      String missing = "";
      if (this.vehicleEntity == null) {
        missing += " vehicleEntity";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new GeneratedUpdateVehicleDetailsRequest(
          this.vehicleEntity);
    }
  }
}
