/*
 * Immutable request wrapping one non-null Picture, exposed as vehiclePhotoEntity but written to
 * JSON under the key "photo". Equality and hashing depend only on that picture, and the Builder
 * checks it is set before producing a GeneratedUpdateVehiclePhotoRequest.
 */
package com.melvatia.android.withframework.network.entities.requests;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.Picture;

abstract class AutoValue_UpdateVehiclePhotoRequest extends UpdateVehiclePhotoRequest {

  /**
   * Guaranteed non-null by the constructor check below.
   */
  private final Picture vehiclePhotoEntity;

  AutoValue_UpdateVehiclePhotoRequest(
      Picture vehiclePhotoEntity) {
    if (vehiclePhotoEntity == null) {
      throw new NullPointerException("Null vehiclePhotoEntity");
    }
    this.vehiclePhotoEntity = vehiclePhotoEntity;
  }

  /**
   * The JSON key "photo" is also hard-coded in the type adapter's write and read, so both places
   * must agree.
   */
  @SerializedName("photo")
  @Override
  public Picture vehiclePhotoEntity() {
    return vehiclePhotoEntity;
  }

  @Override
  public String toString() {
    // The text uses the Java property name, so it won't match the JSON key "photo".
    return "UpdateVehiclePhotoRequest{"
        + "vehiclePhotoEntity=" + vehiclePhotoEntity
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Delegates to Picture.equals; any UpdateVehiclePhotoRequest implementation with an equal
    // picture is equal.
    if (o instanceof UpdateVehiclePhotoRequest) {
      UpdateVehiclePhotoRequest that = (UpdateVehiclePhotoRequest) o;
      return (this.vehiclePhotoEntity.equals(that.vehiclePhotoEntity()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // 1 times 1000003, then XOR with the picture's hash; for example, a picture hash of 1 gives
    // 1000002.
    int h = 1;
    h *= 1000003;
    h ^= this.vehiclePhotoEntity.hashCode();
    return h;
  }

  static final class Builder extends UpdateVehiclePhotoRequest.Builder {
    private Picture vehiclePhotoEntity;
    Builder() {
    }
    Builder(UpdateVehiclePhotoRequest source) {
      this.vehiclePhotoEntity = source.vehiclePhotoEntity();
    }
    /**
     * Unlike the other request builders, this setter carries a set prefix, matching the abstract
     * Builder it overrides.
     */
    @Override
    public UpdateVehiclePhotoRequest.Builder setVehiclePhotoEntity(Picture vehiclePhotoEntity) {
      this.vehiclePhotoEntity = vehiclePhotoEntity;
      return this;
    }
    @Override
    public UpdateVehiclePhotoRequest build() {
      // An unset or null picture stops the build with "Missing required properties:
      // vehiclePhotoEntity".
      String missing = "";
      if (this.vehiclePhotoEntity == null) {
        missing += " vehiclePhotoEntity";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new GeneratedUpdateVehiclePhotoRequest(
          this.vehiclePhotoEntity);
    }
  }
}
