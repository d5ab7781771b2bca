/*
 * Wraps one non-null PushRegistration as an immutable request value serialized under the key
 * "device", with equality based on that value and a Builder that yields
 * GeneratedUpdateDeviceRequest.
 */
package com.melvatia.android.withframework.network.entities.requests;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.PushRegistration;

abstract class AutoValue_UpdateDeviceRequest extends UpdateDeviceRequest {

  private final PushRegistration device;

  /**
   * A null device fails here with NullPointerException, so equals and hashCode use device without
   * null checks.
   */
  AutoValue_UpdateDeviceRequest(
      PushRegistration device) {
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
  }

  @SerializedName("device")
  @Override
  public PushRegistration device() {
    return device;
  }

  @Override
  public String toString() {
    return "UpdateDeviceRequest{"
        + "device=" + device
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any UpdateDeviceRequest with an equal device counts as equal, whatever its concrete class.
    if (o instanceof UpdateDeviceRequest) {
      UpdateDeviceRequest that = (UpdateDeviceRequest) o;
      return (this.device.equals(that.device()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h becomes 1000003 and is then XORed with the device hash; for example, a device hash of 5
    // gives 1000006.
    int h = 1;
    h *= 1000003;
    h ^= this.device.hashCode();
    return h;
  }

  static final class Builder extends UpdateDeviceRequest.Builder {
    private PushRegistration device;
    Builder() {
    }
    /**
     * Copies the device of an existing request so it can be rebuilt with a different value.
     */
    Builder(UpdateDeviceRequest source) {
      this.device = source.device();
    }
    @Override
    public UpdateDeviceRequest.Builder device(PushRegistration device) {
      this.device = device;
      return this;
    }
    @Override
    public UpdateDeviceRequest build() {
      // A device never set, or set to null, fails here with IllegalStateException before the
      // constructor is reached.
      String missing = "";
      if (this.device == null) {
        missing += " device";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new GeneratedUpdateDeviceRequest(
          this.device);
    }
  }
}
