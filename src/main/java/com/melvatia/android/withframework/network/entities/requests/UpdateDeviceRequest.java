/*
 * Public type for the device-update request: one PushRegistration, with static entry points for a
 * Gson adapter, a one-call factory and a builder, all backed by GeneratedUpdateDeviceRequest.
 */
package com.melvatia.android.withframework.network.entities.requests;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.PushRegistration;

public abstract class UpdateDeviceRequest {
    @SerializedName("device")
    public abstract PushRegistration device();

    /**
     * Each call creates a new adapter with its own default-device state.
     */
    public static TypeAdapter<UpdateDeviceRequest> typeAdapter(Gson gson) {
        return new GeneratedUpdateDeviceRequest.UpdateDeviceRequestTypeAdapter(gson);
    }

    /**
     * Goes through the builder, so a null device raises IllegalStateException rather than
     * NullPointerException.
     */
    public static UpdateDeviceRequest create(PushRegistration device) {
        return builder().device(device).build();
    }

    /**
     * Returns a new empty builder; build fails until device is set.
     */
    public static Builder builder() {
        return new AutoValue_UpdateDeviceRequest.Builder();
    }
    public abstract static class Builder {
        public abstract Builder device(PushRegistration device);

        public abstract UpdateDeviceRequest build();

    }
}
