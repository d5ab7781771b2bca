/*
 * Converts RentalListResponse to and from JSON with Gson's streaming API, handling only the
 * "rentals" key and passing the list itself to Gson's own List<Reservation> adapter. A missing key
 * leaves the adapter's default list in place, and unknown keys are skipped.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.melvatia.android.withframework.network.entities.Reservation;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class RentalListResponseGson extends RentalListResponseImpl {
    RentalListResponseGson(List<Reservation> rentals) {
        super(rentals);
    }

    public static final class RentalListResponseTypeAdapter extends TypeAdapter<RentalListResponse> {
        /**
         * Looked up once in the constructor from the given Gson, then reused for every read and
         * write.
         */
        private final TypeAdapter<List<Reservation>> rentalsAdapter;
        /**
         * Starts as an immutable empty list. If setDefaultRentals stores null, an object without
         * "rentals" makes the constructor throw NullPointerException.
         */
        private List<Reservation> defaultRentals = Collections.emptyList();

        public RentalListResponseTypeAdapter(Gson gson) {
            this.rentalsAdapter = gson.getAdapter(new TypeToken<List<Reservation>>() {});
        }

        /**
         * Returns this so the call can be chained after construction. It affects only reads that
         * start afterwards, because read() copies the field into a local at the start.
         */
        public RentalListResponseTypeAdapter setDefaultRentals(List<Reservation> defaultRentals) {
            this.defaultRentals = defaultRentals;
            return this;
        }

        public void write(JsonWriter out, RentalListResponse value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.beginObject();
                out.name("rentals");
                this.rentalsAdapter.write(out, value.rentals());
                out.endObject();
            }
        }

        public RentalListResponse read(JsonReader in) throws IOException {
            // A JSON null reads back as a null response rather than an object.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            } else {
                in.beginObject();
                List<Reservation> defaultRentals = this.defaultRentals;

                while(in.hasNext()) {
                    String name = in.nextName();
                    byte fieldIndex = -1;
                    // The hash narrows the name and equals confirms it. The case falls through
                    // into default, so every name reaches the inner switch with an index of 0 or
                    // -1.
                    switch(name.hashCode()) {
                        case 1092888527:
                            if (name.equals("rentals")) {
                                fieldIndex = 0;
                            }
                        default:
                            switch(fieldIndex) {
                                case 0:
                                    // If "rentals" appears twice, the later value overwrites the
                                    // earlier one.
                                    defaultRentals = this.rentalsAdapter.read(in);
                                    break;
                                default:
                                    in.skipValue();
                            }
                    }
                }

                in.endObject();
                return new RentalListResponseGson(defaultRentals);
            }
        }
    }
}
