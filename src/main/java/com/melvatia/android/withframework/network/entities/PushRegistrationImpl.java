/*
 * Converts push registrations to and from JSON with Gson, writing a status and a push token under
 * the keys "status" and "push_token". The nested type adapter reads such an object back into a new
 * PushRegistrationImpl. Each value goes through the adapter Gson supplies for its type, and
 * default values can be set on the adapter before reading.
 */
package com.melvatia.android.withframework.network.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Holds nothing of its own: both values go straight to the DeviceEntity constructor, and this is
 * the concrete type that the adapter's read returns.
 */
final class PushRegistrationImpl extends DeviceEntity {
    PushRegistrationImpl(PushRegistration.PushStatus status, String pushToken) {
        super(status, pushToken);
    }

    public static final class PushRegistrationTypeAdapter extends TypeAdapter<PushRegistration> {
        private final TypeAdapter<PushRegistration.PushStatus> statusAdapter;
        private final TypeAdapter<String> pushTokenAdapter;
        /**
         * Fallbacks that read uses when a key is absent from the JSON object; both stay null
         * unless a setter replaces them.
         */
        private PushRegistration.PushStatus defaultStatus = null;
        private String defaultPushToken = null;

        /**
         * Looks up the delegate adapters once from the given Gson, so the status enum and the
         * token string follow whatever that Gson instance is configured to do.
         */
        public PushRegistrationTypeAdapter(Gson gson) {
            statusAdapter = gson.getAdapter(PushRegistration.PushStatus.class);
            pushTokenAdapter = gson.getAdapter(String.class);
        }

        /**
         * Returns the adapter itself so calls can chain; only reads made after the call see the
         * new default.
         */
        public PushRegistrationTypeAdapter setDefaultStatus(PushRegistration.PushStatus defaultStatus) {
            this.defaultStatus = defaultStatus;
            return this;
        }

        public PushRegistrationTypeAdapter setDefaultPushToken(String defaultPushToken) {
            this.defaultPushToken = defaultPushToken;
            return this;
        }

        @Override
        public void write(JsonWriter out, PushRegistration value) throws IOException {
            // A null registration becomes JSON null rather than an empty object.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("status");
            statusAdapter.write(out, value.status());
            out.name("push_token");
            pushTokenAdapter.write(out, value.pushToken());
            out.endObject();
        }

        @Override
        public PushRegistration read(JsonReader in) throws IOException {
            // JSON null reads back as a null registration, mirroring write.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Copies the defaults into locals so a value read from one object never changes the
            // adapter's state for the next read.
            PushRegistration.PushStatus defaultStatus = this.defaultStatus;
            String defaultPushToken = this.defaultPushToken;
            while (in.hasNext()) {
                String _name = in.nextName();
                // A key that appears twice keeps its later value, and unknown keys are skipped, so
                // {"status":..., "extra":1} still yields a registration carrying the default
                // token.
                switch (_name) {
                    case "status":
                        defaultStatus = statusAdapter.read(in);
                        continue;
                    case "push_token":
                        defaultPushToken = pushTokenAdapter.read(in);
                        continue;
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            return new PushRegistrationImpl(
                    defaultStatus,
                    defaultPushToken
            );
        }
    }
}
