/*
 * Converts search-result quote objects to and from JSON with Gson. The nested adapter looks up one
 * Gson adapter per property in its constructor. It writes an Estimate as a JSON object with six
 * fixed keys, and reads such an object back into a new AutoValueQuote by passing the six values to
 * its constructor. Properties missing from the input take per-adapter defaults, which callers can
 * change through chained setters before reading.
 */
package com.melvatia.android.withframework.network.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValueQuote extends AutoValue_SearchResultEntity {

    /**
     * Parameter order must match the superclass constructor and the call in read; the two leading
     * Boolean values would still compile if swapped, but the properties would be mixed up.
     */
    AutoValueQuote(
            Boolean similar,
            Boolean quickAnswerFromOwner,
            Integer estimatedPriceInCents,
            Vehicle2 vehicleEntity,
            CarAvailability availabilityEntity,
            List<Place2> addresses) {
        super(similar, quickAnswerFromOwner, estimatedPriceInCents, vehicleEntity, availabilityEntity, addresses);
    }

    /**
     * TypeAdapter for Estimate
     */
    public static final class AutoValueQuoteTypeAdapter extends TypeAdapter<Estimate> {

        private final TypeAdapter<Boolean> isSimilarResultAdapter;
        private final TypeAdapter<Boolean> isQuickAnswerFromOwnerAdapter;
        private final TypeAdapter<Integer> estimatedPriceInCentsAdapter;
        private final TypeAdapter<Vehicle2> vehicleEntityAdapter;
        private final TypeAdapter<CarAvailability> availabilityEntityAdapter;
        private final TypeAdapter<List<Place2>> addressesAdapter;
        /**
         * Fallback values read uses when a key is absent. A key that is present with JSON null
         * instead takes whatever the property adapter returns for null.
         */
        private Boolean defaultIsSimilarResult = null;
        private Boolean defaultIsQuickAnswerFromOwner = null;
        private Integer defaultEstimatedPriceInCents = null;
        private Vehicle2 defaultVehicleEntity = null;
        private CarAvailability defaultAvailabilityEntity = null;
        /**
         * Unlike the other defaults, this one starts as an empty list, so a quote read without an
         * addresses key has an empty list, not null. Collections.emptyList is immutable, so adding
         * to that list throws UnsupportedOperationException.
         */
        private List<Place2> defaultAddresses = Collections.emptyList();

        /**
         * Resolves every property adapter once from the given Gson instance, so adapters
         * registered on it for Vehicle2, CarAvailability or Place2 handle the nested values.
         */
        public AutoValueQuoteTypeAdapter(Gson gson) {
            this.isSimilarResultAdapter = gson.getAdapter(Boolean.class);
            this.isQuickAnswerFromOwnerAdapter = gson.getAdapter(Boolean.class);
            this.estimatedPriceInCentsAdapter = gson.getAdapter(Integer.class);
            this.vehicleEntityAdapter = gson.getAdapter(Vehicle2.class);
            this.availabilityEntityAdapter = gson.getAdapter(CarAvailability.class);
            // The anonymous TypeToken subclass keeps the generic element type, which a class
            // literal cannot express, so the list adapter builds Place2 elements.
            this.addressesAdapter = gson.getAdapter(new TypeToken<List<Place2>>() {
            });
        }

        /**
         * Each setter replaces one read default and returns this for chaining; the change applies
         * to every later read on this adapter instance.
         */
        public AutoValueQuoteTypeAdapter setDefaultIsSimilarResult(Boolean defaultIsSimilarResult) {
            this.defaultIsSimilarResult = defaultIsSimilarResult;
            return this;
        }

        public AutoValueQuoteTypeAdapter setDefaultIsQuickAnswerFromOwner(Boolean defaultIsQuickAnswerFromOwner) {
            this.defaultIsQuickAnswerFromOwner = defaultIsQuickAnswerFromOwner;
            return this;
        }

        public AutoValueQuoteTypeAdapter setDefaultEstimatedPriceInCents(Integer defaultEstimatedPriceInCents) {
            this.defaultEstimatedPriceInCents = defaultEstimatedPriceInCents;
            return this;
        }

        public AutoValueQuoteTypeAdapter setDefaultVehicleEntity(Vehicle2 defaultVehicleEntity) {
            this.defaultVehicleEntity = defaultVehicleEntity;
            return this;
        }

        public AutoValueQuoteTypeAdapter setDefaultAvailabilityEntity(CarAvailability defaultAvailabilityEntity) {
            this.defaultAvailabilityEntity = defaultAvailabilityEntity;
            return this;
        }

        public AutoValueQuoteTypeAdapter setDefaultAddresses(List<Place2> defaultAddresses) {
            this.defaultAddresses = defaultAddresses;
            return this;
        }

        /**
         * Null property values still go through their adapters, so whether such a key appears as
         * null or is dropped depends on the writer's null-serialization setting.
         */
        @Override
        public void write(JsonWriter jsonWriter, Estimate object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("similar");
            isSimilarResultAdapter.write(jsonWriter, object.isSimilarResult());
            jsonWriter.name("quick_answer_from_owner");
            isQuickAnswerFromOwnerAdapter.write(jsonWriter, object.isQuickAnswerFromOwner());
            jsonWriter.name("estimated_price_cents");
            estimatedPriceInCentsAdapter.write(jsonWriter, object.estimatedPriceInCents());
            jsonWriter.name("vehicle");
            vehicleEntityAdapter.write(jsonWriter, object.vehicleEntity());
            jsonWriter.name("availability");
            availabilityEntityAdapter.write(jsonWriter, object.availabilityEntity());
            jsonWriter.name("addresses");
            addressesAdapter.write(jsonWriter, object.addresses());
            jsonWriter.endObject();
        }

        @Override
        public Estimate read(JsonReader jsonReader) throws IOException {
            // Consumes the JSON null so the reader moves past it, and returns null instead of an
            // object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start from the defaults so that absent keys keep them, and keys may arrive in
            // any order.
            Boolean similar = this.defaultIsSimilarResult;
            Boolean quickAnswerFromOwner = this.defaultIsQuickAnswerFromOwner;
            Integer estimatedPriceInCents = this.defaultEstimatedPriceInCents;
            Vehicle2 vehicleEntity = this.defaultVehicleEntity;
            CarAvailability availabilityEntity = this.defaultAvailabilityEntity;
            List<Place2> addresses = this.defaultAddresses;
            while (jsonReader.hasNext()) {
                // A repeated key overwrites the earlier value, so the last one wins. For example,
                // {"similar":true,"extra":5} gives similar true, skips extra, and leaves the rest
                // at their defaults, with addresses empty.
                switch (jsonReader.nextName()) {
                    case "similar":
                        similar = isSimilarResultAdapter.read(jsonReader);
                        continue;
                    case "quick_answer_from_owner":
                        quickAnswerFromOwner = isQuickAnswerFromOwnerAdapter.read(jsonReader);
                        continue;
                    case "estimated_price_cents":
                        estimatedPriceInCents = estimatedPriceInCentsAdapter.read(jsonReader);
                        continue;
                    case "vehicle":
                        vehicleEntity = vehicleEntityAdapter.read(jsonReader);
                        continue;
                    case "availability":
                        availabilityEntity = availabilityEntityAdapter.read(jsonReader);
                        continue;
                    case "addresses":
                        addresses = addressesAdapter.read(jsonReader);
                        continue;
                    // skipValue consumes the whole value, including nested arrays or objects, so
                    // the next nextName call stays aligned.
                    default:
                        // Unknown keys are ignored
                        jsonReader.skipValue();
                }
            }
            // Consumes the closing brace so a caller reading an enclosing array or object
            // continues at the right token.
            jsonReader.endObject();
            return new AutoValueQuote(
                    similar,
                    quickAnswerFromOwner,
                    estimatedPriceInCents,
                    vehicleEntity,
                    availabilityEntity,
                    addresses);
        }
    }
}
