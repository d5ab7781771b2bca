/*
 * Holds a push status and a push token, both required, and exposes them through the
 * PushRegistration accessors that Gson names status and push_token. The constructor rejects null
 * for either value, so equals, hashCode and toString can read both fields without null checks. The
 * nested Builder gathers the same two values, and its build() checks both before creating a
 * PushRegistrationImpl from them.
 */
package com.melvatia.android.withframework.network.entities;

import com.google.gson.annotations.SerializedName;

abstract class DeviceEntity extends PushRegistration {
    private final PushRegistration.PushStatus status;
    private final String pushToken;

    /**
     * Status is checked first, so when both arguments are null the exception message names only
     * status.
     */
    DeviceEntity(PushRegistration.PushStatus status, String pushToken) {
        if (status == null) {
            throw new NullPointerException("Null status");
        } else {
            this.status = status;
            if (pushToken == null) {
                throw new NullPointerException("Null pushToken");
            } else {
                this.pushToken = pushToken;
            }
        }
    }

    @Override
    @SerializedName("status")
    public PushRegistration.PushStatus status() {
        return this.status;
    }

    @Override
    @SerializedName("push_token")
    public String pushToken() {
        return this.pushToken;
    }

    @Override
    public String toString() {
        return "DeviceEntity{status=" + this.status + ", pushToken=" + this.pushToken + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof PushRegistration) {
            PushRegistration that = (PushRegistration)o;
            return this.status.equals(that.status()) && this.pushToken.equals(that.pushToken());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's
        // hash, status before token.
        int h = 1;
        h *= 1000003;
        h ^= this.status.hashCode();
        h *= 1000003;
        h ^= this.pushToken.hashCode();
        return h;
    }

    static final class Builder extends PushRegistration.PushRegistrationBuilder {
        private PushRegistration.PushStatus status;
        private String pushToken;

        Builder() {
        }

        /**
         * Reads both values through the source's accessors, so a builder made from a complete
         * registration can build again unchanged.
         */
        Builder(PushRegistration source) {
            this.status = source.status();
            this.pushToken = source.pushToken();
        }

        @Override
        public PushRegistration.PushRegistrationBuilder setStatus(PushRegistration.PushStatus status) {
            this.status = status;
            return this;
        }

        @Override
        public PushRegistration.PushRegistrationBuilder setPushToken(String pushToken) {
            this.pushToken = pushToken;
            return this;
        }

        @Override
        public PushRegistration build() {
            // Adds the name of each unset property with a leading space, so with neither set the
            // message is "Missing required properties: status pushToken".
            String missing = "";
            if (this.status == null) {
                missing = missing + " status";
            }

            if (this.pushToken == null) {
                missing = missing + " pushToken";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                return new PushRegistrationImpl(this.status, this.pushToken);
            }
        }
    }
}
