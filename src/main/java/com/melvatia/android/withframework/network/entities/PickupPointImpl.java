/*
 * Converts pickup point records between JSON objects and PickupPointImpl instances through a
 * hand-written Gson TypeAdapter covering ten fields. The constructor obtains one delegate adapter
 * per field from the Gson instance. write emits each field under its snake_case key, and read
 * walks the object's keys, starting from configurable defaults and building a PickupPointImpl at
 * the end. Every field is a boxed type, so each may be null both in the JSON and in the resulting
 * object. PickupPointImpl only passes its ten values on to its superclass constructor.
 */
package com.melvatia.android.withframework.network.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class PickupPointImpl extends VehicleAddressEntity {

    /**
     * Arguments must follow the superclass order exactly; the fake and real coordinate pairs are
     * all Double, so swapping them would still compile.
     */
    PickupPointImpl(
            Integer id,
            Boolean onTheFly,
            Double fakeLatitude,
            Double fakeLongitude,
            Double latitude,
            Double longitude,
            String address,
            String addressComplement,
            String tag,
            Integer distanceInMeters) {
        super(id, onTheFly, fakeLatitude, fakeLongitude, latitude, longitude, address, addressComplement, tag, distanceInMeters);
    }

    public static final class PickupPointImplAdapter extends TypeAdapter<Place2> {
        /**
         * Delegate adapters are resolved once from the Gson instance and reused by every read and
         * write, so no adapter lookup happens per field on each call.
         */
        private final TypeAdapter<Integer> idAdapter;
        private final TypeAdapter<Boolean> onTheFlyAdapter;
        private final TypeAdapter<Double> fakeLatitudeAdapter;
        private final TypeAdapter<Double> fakeLongitudeAdapter;
        private final TypeAdapter<Double> latitudeAdapter;
        private final TypeAdapter<Double> longitudeAdapter;
        private final TypeAdapter<String> addressAdapter;
        private final TypeAdapter<String> addressComplementAdapter;
        private final TypeAdapter<String> tagAdapter;
        private final TypeAdapter<Integer> distanceInMetersAdapter;

        /**
         * Defaults for keys absent from the input, all null until a setter changes them. They live
         * on the adapter instance and apply to every later read it performs.
         */
        private Integer defaultId = null;
        private Boolean defaultOnTheFly = null;
        private Double defaultFakeLatitude = null;
        private Double defaultFakeLongitude = null;
        private Double defaultLatitude = null;
        private Double defaultLongitude = null;
        private String defaultAddress = null;
        private String defaultAddressComplement = null;
        private String defaultTag = null;
        private Integer defaultDistanceInMeters = null;

        public PickupPointImplAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Integer.class);
            this.onTheFlyAdapter = gson.getAdapter(Boolean.class);
            this.fakeLatitudeAdapter = gson.getAdapter(Double.class);
            this.fakeLongitudeAdapter = gson.getAdapter(Double.class);
            this.latitudeAdapter = gson.getAdapter(Double.class);
            this.longitudeAdapter = gson.getAdapter(Double.class);
            this.addressAdapter = gson.getAdapter(String.class);
            this.addressComplementAdapter = gson.getAdapter(String.class);
            this.tagAdapter = gson.getAdapter(String.class);
            this.distanceInMetersAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * Each setter returns this for chaining. For example,
         * adapter.setDefaultOnTheFly(false).setDefaultDistanceInMeters(0) makes a point lacking
         * both keys read as false and 0 instead of null.
         */
        public PickupPointImplAdapter setDefaultId(Integer defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public PickupPointImplAdapter setDefaultOnTheFly(Boolean defaultOnTheFly) {
            this.defaultOnTheFly = defaultOnTheFly;
            return this;
        }

        public PickupPointImplAdapter setDefaultFakeLatitude(Double defaultFakeLatitude) {
            this.defaultFakeLatitude = defaultFakeLatitude;
            return this;
        }

        public PickupPointImplAdapter setDefaultFakeLongitude(Double defaultFakeLongitude) {
            this.defaultFakeLongitude = defaultFakeLongitude;
            return this;
        }

        public PickupPointImplAdapter setDefaultLatitude(Double defaultLatitude) {
            this.defaultLatitude = defaultLatitude;
            return this;
        }

        public PickupPointImplAdapter setDefaultLongitude(Double defaultLongitude) {
            this.defaultLongitude = defaultLongitude;
            return this;
        }

        public PickupPointImplAdapter setDefaultAddress(String defaultAddress) {
            this.defaultAddress = defaultAddress;
            return this;
        }

        public PickupPointImplAdapter setDefaultAddressComplement(String value) {
            this.defaultAddressComplement = value;
            return this;
        }

        public PickupPointImplAdapter setDefaultTag(String value) {
            this.defaultTag = value;
            return this;
        }

        public PickupPointImplAdapter setDefaultDistanceInMeters(Integer defaultDistanceInMeters) {
            this.defaultDistanceInMeters = defaultDistanceInMeters;
            return this;
        }

        @Override public void write(JsonWriter jsonWriter, Place2 object) throws IOException {
            // A null point is written as JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // All ten keys are written in a fixed order. For a null field the delegate writes a
            // null value, and whether that key then appears in the output depends on the writer's
            // null-serialization setting.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("on_the_fly");
            onTheFlyAdapter.write(jsonWriter, object.onTheFly());
            jsonWriter.name("fake_latitude");
            fakeLatitudeAdapter.write(jsonWriter, object.fakeLatitude());
            jsonWriter.name("fake_longitude");
            fakeLongitudeAdapter.write(jsonWriter, object.fakeLongitude());
            jsonWriter.name("latitude");
            latitudeAdapter.write(jsonWriter, object.latitude());
            jsonWriter.name("longitude");
            longitudeAdapter.write(jsonWriter, object.longitude());
            jsonWriter.name("address");
            addressAdapter.write(jsonWriter, object.address());
            jsonWriter.name("address_complement");
            addressComplementAdapter.write(jsonWriter, object.addressComplement());
            jsonWriter.name("tag");
            tagAdapter.write(jsonWriter, object.tag());
            // The JSON key is distance, not distance_in_meters; read uses the same key, so both
            // sides must change together.
            jsonWriter.name("distance");
            distanceInMetersAdapter.write(jsonWriter, object.distanceInMeters());
            jsonWriter.endObject();
        }

        @Override
        public Place2 read(JsonReader jsonReader) throws IOException {
            // Consume the null token so the reader stays positioned for the next value in an
            // enclosing array or object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Start from the defaults. A key present with an explicit JSON null overrides its
            // default with null, because Gson's built-in boxed-number and String adapters return
            // null for a null token.
            Integer id = defaultId;
            Boolean onTheFly = defaultOnTheFly;
            Double fakeLatitude = defaultFakeLatitude;
            Double fakeLongitude = defaultFakeLongitude;
            Double latitude = defaultLatitude;
            Double longitude = defaultLongitude;
            String address = defaultAddress;
            String addressComplement = defaultAddressComplement;
            String tag = defaultTag;
            Integer distanceInMeters = defaultDistanceInMeters;
            // Keys are matched by exact name in any order, and a duplicate key overwrites the
            // earlier value: {"tag":"a","tag":"b"} yields tag b.
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "id":
                        id = idAdapter.read(jsonReader);
                        break;
                    case "on_the_fly":
                        onTheFly = onTheFlyAdapter.read(jsonReader);
                        break;
                    // Coordinates are passed through exactly as read, with no range check, so a
                    // value such as 200.0 reaches the entity unchanged.
                    case "fake_latitude":
                        fakeLatitude = fakeLatitudeAdapter.read(jsonReader);
                        break;
                    case "fake_longitude":
                        fakeLongitude = fakeLongitudeAdapter.read(jsonReader);
                        break;
                    case "latitude":
                        latitude = latitudeAdapter.read(jsonReader);
                        break;
                    case "longitude":
                        longitude = longitudeAdapter.read(jsonReader);
                        break;
                    case "address":
                        address = addressAdapter.read(jsonReader);
                        break;
                    case "address_complement":
                        addressComplement = addressComplementAdapter.read(jsonReader);
                        break;
                    case "tag":
                        tag = tagAdapter.read(jsonReader);
                        break;
                    case "distance":
                        distanceInMeters = distanceInMetersAdapter.read(jsonReader);
                        break;
                    default:
                        // Any unrecognised key is skipped with its whole value, so added fields in
                        // the input do not break parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
            // endObject must follow the loop so the closing brace is consumed before the caller
            // continues with any enclosing structure.
            jsonReader.endObject();
            // Values go to the constructor in its declared order; an empty object {} yields a
            // point whose ten fields equal the adapter's current defaults.
            return new PickupPointImpl(
                    id,
                    onTheFly,
                    fakeLatitude,
                    fakeLongitude,
                    latitude,
                    longitude,
                    address,
                    addressComplement,
                    tag,
                    distanceInMeters);
        }
    }
}
