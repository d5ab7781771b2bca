/*
 * Streams VehiclePhotosResponse through Gson's JsonReader and JsonWriter, touching only the
 * "photos" key and passing the list to Gson's List<Picture> adapter. Reading yields a
 * VehiclePhotosResponseGson built from the key's list, or from the adapter's default when the key
 * is absent, and any other key is skipped.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.melvatia.android.withframework.network.entities.Picture;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class VehiclePhotosResponseGson extends VehiclePhotosResponseImpl {
    VehiclePhotosResponseGson(List<Picture> photos) {
        super(photos);
    }

    public static final class VehiclePhotosResponseTypeAdapter extends TypeAdapter<VehiclePhotosResponse> {
        /**
         * Obtained a single time in the constructor from the supplied Gson and shared by every
         * later read and write.
         */
        private final TypeAdapter<List<Picture>> photosAdapter;
        /**
         * Defaults to an immutable empty list. Storing null through setDefaultPhotos makes read()
         * throw NullPointerException for objects that lack "photos", because the constructor
         * rejects null.
         */
        private List<Picture> defaultPhotos = Collections.emptyList();

        public VehiclePhotosResponseTypeAdapter(Gson gson) {
            this.photosAdapter = gson.getAdapter(new TypeToken<List<Picture>>() {});
        }

        /**
         * Chainable setter. read() copies the field into a local at its start, so the change
         * reaches only reads begun after this call.
         */
        public VehiclePhotosResponseTypeAdapter setDefaultPhotos(List<Picture> defaultPhotos) {
            this.defaultPhotos = defaultPhotos;
            return this;
        }

        public void write(JsonWriter out, VehiclePhotosResponse value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.beginObject();
                out.name("photos");
                this.photosAdapter.write(out, value.photos());
                out.endObject();
            }
        }

        public VehiclePhotosResponse read(JsonReader in) throws IOException {
            // JSON null becomes a null response, which mirrors how write() emits null for a null
            // value.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            } else {
                in.beginObject();
                List<Picture> defaultPhotos = this.defaultPhotos;

                while(in.hasNext()) {
                    String name = in.nextName();
                    byte fieldIndex = -1;
                    // The hash picks a candidate name and equals confirms it. The case falls
                    // through into default, so each name arrives at the inner switch with an index
                    // of 0 or -1.
                    switch(name.hashCode()) {
                        case -989034367:
                            if (name.equals("photos")) {
                                fieldIndex = 0;
                            }
                        default:
                            switch(fieldIndex) {
                                case 0:
                                    // A repeated "photos" key replaces the list read from the
                                    // earlier one.
                                    defaultPhotos = this.photosAdapter.read(in);
                                    break;
                                default:
                                    in.skipValue();
                            }
                    }
                }

                in.endObject();
                return new VehiclePhotosResponseGson(defaultPhotos);
            }
        }
    }
}
