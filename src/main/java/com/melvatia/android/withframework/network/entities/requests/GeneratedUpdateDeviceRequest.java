/*
 * Gives the device-update request a concrete class and a Gson TypeAdapter that maps it to and from
 * a JSON object with a single "device" key. Serialization writes that key through the
 * PushRegistration adapter. Deserialization starts from an optional default device, replaces it if
 * the key is present, ignores other keys and constructs the result directly, so the constructor's
 * null check is the only validation.
 */
package com.melvatia.android.withframework.network.entities.requests;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.melvatia.android.withframework.network.entities.PushRegistration;

import java.io.IOException;

final class GeneratedUpdateDeviceRequest extends AutoValue_UpdateDeviceRequest {
    /**
     * Passes the device straight to the parent constructor, which rejects null.
     */
    GeneratedUpdateDeviceRequest(
            PushRegistration device) {
        super(device);
    }

    public static final class UpdateDeviceRequestTypeAdapter extends TypeAdapter<UpdateDeviceRequest> {

        /**
         * Fetched from Gson once when the adapter is created.
         */
        private final TypeAdapter<PushRegistration> deviceAdapter;
        /**
         * Used when the JSON object has no "device" key; null unless setDefaultDevice is called
         * first.
         */
        private PushRegistration defaultDevice = null;

        public UpdateDeviceRequestTypeAdapter(Gson gson) {
            this.deviceAdapter = gson.getAdapter(PushRegistration.class);
        }

        public UpdateDeviceRequestTypeAdapter setDefaultDevice(PushRegistration defaultDevice) {
            this.defaultDevice = defaultDevice;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, UpdateDeviceRequest object) throws IOException {
            // Writes a JSON null for a null request instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("device");
            deviceAdapter.write(jsonWriter, object.device());
            jsonWriter.endObject();
        }

        @Override
        public UpdateDeviceRequest read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and returned as null; any value other than null or an object
            // makes beginObject fail.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Begins from the default, so {} yields a request holding the default device.
            PushRegistration device = this.defaultDevice;
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "device":
                        device = this.deviceAdapter.read(jsonReader);
                        break;
                    // Keys other than "device" are skipped together with their values.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // With no default device set and no "device" key present, this throws
            // NullPointerException "Null device".
            return new GeneratedUpdateDeviceRequest(device);
        }
    }
}
