/*
 * Gives the vehicle-photo request a concrete class and a Gson TypeAdapter that stores its Picture
 * under the JSON key "photo". write wraps the picture in an object with that one key. read begins
 * from an optional default picture, takes a "photo" value when present, skips other keys and
 * builds through the constructor, whose null check is the only validation on this path.
 */
package com.melvatia.android.withframework.network.entities.requests;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.melvatia.android.withframework.network.entities.Picture;

import java.io.IOException;

final class GeneratedUpdateVehiclePhotoRequest extends AutoValue_UpdateVehiclePhotoRequest {
    /**
     * Only passes the picture to the parent constructor, which rejects null.
     */
    GeneratedUpdateVehiclePhotoRequest(
            Picture vehiclePhotoEntity) {
        super(vehiclePhotoEntity);
    }

    public static final class UpdateVehiclePhotoRequestTypeAdapter extends TypeAdapter<UpdateVehiclePhotoRequest> {

        /**
         * Retrieved from Gson once and reused for every nested picture.
         */
        private final TypeAdapter<Picture> vehiclePhotoEntityAdapter;
        /**
         * Substituted when "photo" is absent; null unless setDefaultVehiclePhotoEntity runs before
         * reading.
         */
        private Picture defaultVehiclePhotoEntity = null;

        public UpdateVehiclePhotoRequestTypeAdapter(Gson gson) {
            this.vehiclePhotoEntityAdapter = gson.getAdapter(Picture.class);
        }

        public UpdateVehiclePhotoRequestTypeAdapter setDefaultVehiclePhotoEntity(Picture defaultVehiclePhotoEntity) {
            this.defaultVehiclePhotoEntity = defaultVehiclePhotoEntity;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, UpdateVehiclePhotoRequest object) throws IOException {
            // A null request is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The JSON key is "photo", not vehiclePhotoEntity, and must match the accessor's
            // @SerializedName.
            jsonWriter.name("photo");
            vehiclePhotoEntityAdapter.write(jsonWriter, object.vehiclePhotoEntity());
            jsonWriter.endObject();
        }

        @Override
        public UpdateVehiclePhotoRequest read(JsonReader jsonReader) throws IOException {
            // Consumes a top-level JSON null and returns null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Initialized from the default so that {} yields the default picture when one is set.
            Picture vehiclePhotoEntity = this.defaultVehiclePhotoEntity;
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    // Any other key, including "vehiclePhotoEntity", is skipped by the default
                    // branch.
                    case "photo":
                        vehiclePhotoEntity = this.vehiclePhotoEntityAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // Throws NullPointerException "Null vehiclePhotoEntity" when neither the JSON nor the
            // default supplied a picture.
            return new GeneratedUpdateVehiclePhotoRequest(vehiclePhotoEntity);
        }
    }
}
