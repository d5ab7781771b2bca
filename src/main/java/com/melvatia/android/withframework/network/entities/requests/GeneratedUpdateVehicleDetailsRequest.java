/*
 * Gives the vehicle-details request a concrete class and a Gson TypeAdapter that maps it to a JSON
 * object with the key "vehicle", not the property name vehicleEntity. write emits that single key
 * through the Vehicle2 adapter. read starts from an optional default, accepts the "vehicle" key in
 * any position, skips other keys and constructs the result directly, so a missing vehicle without
 * a default fails in the constructor.
 */
package com.melvatia.android.withframework.network.entities.requests;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.melvatia.android.withframework.network.entities.Vehicle2;

import java.io.IOException;

final class GeneratedUpdateVehicleDetailsRequest extends AutoValue_UpdateVehicleDetailsRequest {
    /**
     * Forwards to the parent constructor, which requires a non-null vehicle.
     */
    GeneratedUpdateVehicleDetailsRequest(
            Vehicle2 vehicleEntity) {
        super(vehicleEntity);
    }

    public static final class UpdateVehicleDetailsRequestTypeAdapter extends TypeAdapter<UpdateVehicleDetailsRequest> {

        /**
         * Looked up from Gson once per adapter instance.
         */
        private final TypeAdapter<Vehicle2> vehicleEntityAdapter;
        /**
         * Returned when the JSON omits "vehicle"; null until setDefaultVehicleEntity is called.
         */
        private Vehicle2 defaultVehicleEntity = null;

        public UpdateVehicleDetailsRequestTypeAdapter(Gson gson) {
            this.vehicleEntityAdapter = gson.getAdapter(Vehicle2.class);
        }

        public UpdateVehicleDetailsRequestTypeAdapter setDefaultVehicleEntity(Vehicle2 defaultVehicleEntity) {
            this.defaultVehicleEntity = defaultVehicleEntity;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, UpdateVehicleDetailsRequest object) throws IOException {
            // Writes JSON null for a null request.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The key is "vehicle", matching the @SerializedName on the accessor, not
            // vehicleEntity.
            jsonWriter.name("vehicle");
            vehicleEntityAdapter.write(jsonWriter, object.vehicleEntity());
            jsonWriter.endObject();
        }

        @Override
        public UpdateVehicleDetailsRequest read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and mapped to a null request.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Starts from the default so an object without "vehicle" can still succeed.
            Vehicle2 vehicleEntity = this.defaultVehicleEntity;
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    // Only "vehicle" is recognized; a JSON key named "vehicleEntity" falls to the
                    // default branch and is skipped.
                    case "vehicle":
                        vehicleEntity = this.vehicleEntityAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // If vehicleEntity is still null, the constructor throws NullPointerException "Null
            // vehicleEntity".
            return new GeneratedUpdateVehicleDetailsRequest(vehicleEntity);
        }
    }
}
