/*
 * Describes a push-notification registration as a status plus a push token. Instances are built
 * through an abstract builder whose concrete class is DeviceEntity.Builder, and their JSON form is
 * handled by the adapter returned from typeAdapter.
 */
package com.melvatia.android.withframework.network.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PushRegistration {

    /**
     * Equivalent to setting both values on a fresh builder and calling build.
     */
    public static PushRegistration create(PushStatus status, String pushToken) {
        return builder().setStatus(status).setPushToken(pushToken).build();
    }

    public static TypeAdapter<PushRegistration> typeAdapter(Gson gson) {
        return new PushRegistrationImpl.PushRegistrationTypeAdapter(gson);
    }

    public static PushRegistrationBuilder builder() {
        return new DeviceEntity.Builder();
    }

    @SerializedName("status")
    public abstract PushStatus status();
    @SerializedName("push_token")
    public abstract String pushToken();

    /**
     * Constants map to the lowercase JSON strings activated and deactivated.
     */
    public enum PushStatus {
        @SerializedName("activated") ACTIVATED,
        @SerializedName("deactivated") DEACTIVATED
    }

    public abstract static class PushRegistrationBuilder {
        public abstract PushRegistrationBuilder setStatus(PushStatus status);
        public abstract PushRegistrationBuilder setPushToken(String pushToken);
        public abstract PushRegistration build();
    }
}
