/*
 * Holds one search result as an immutable value: two optional flags, an optional price in cents,
 * and a required vehicle, availability and list of addresses. Gson's SerializedName on each
 * accessor ties it to a JSON key. The constructor rejects a null for any of the three required
 * parts, so equals and hashCode can call them without null checks. The nested Builder gathers
 * values through chained setters, starting empty or from an existing Estimate via toBuilder, and
 * build checks the same three required parts before it creates an instance.
 */
package com.melvatia.android.withframework.network.entities;

import java.util.List;

/**
 * Fields are final and set once in the constructor, so an instance cannot change after it is
 * built.
 */
abstract class AutoValue_SearchResultEntity extends Estimate {
    private final Boolean isSimilarResult;
    private final Boolean isQuickAnswerFromOwner;
    private final Integer estimatedPriceInCents;
    private final Vehicle2 vehicleEntity;
    private final CarAvailability availabilityEntity;
    private final List<Place2> addresses;

    AutoValue_SearchResultEntity(
            Boolean isSimilarResult,
            Boolean isQuickAnswerFromOwner,
            Integer estimatedPriceInCents,
            Vehicle2 vehicleEntity,
            CarAvailability availabilityEntity,
            List<Place2> addresses) {
        this.isSimilarResult = isSimilarResult;
        this.isQuickAnswerFromOwner = isQuickAnswerFromOwner;
        this.estimatedPriceInCents = estimatedPriceInCents;
        // Only these three parts are checked here; the flags and the price may stay null, and the
        // accessors then return null.
        if (vehicleEntity == null) {
            throw new NullPointerException("Null vehicleEntity");
        }
        this.vehicleEntity = vehicleEntity;
        if (availabilityEntity == null) {
            throw new NullPointerException("Null availabilityEntity");
        }
        this.availabilityEntity = availabilityEntity;
        if (addresses == null) {
            throw new NullPointerException("Null addresses");
        }
        this.addresses = addresses;
    }

    @com.google.gson.annotations.SerializedName("similar")
    @Override
    public Boolean isSimilarResult() {
        return isSimilarResult;
    }

    @com.google.gson.annotations.SerializedName("quick_answer_from_owner")
    @Override
    public Boolean isQuickAnswerFromOwner() {
        return isQuickAnswerFromOwner;
    }

    @com.google.gson.annotations.SerializedName("estimated_price_cents")
    @Override
    public Integer estimatedPriceInCents() {
        return estimatedPriceInCents;
    }

    @com.google.gson.annotations.SerializedName("vehicle")
    @Override
    public Vehicle2 vehicleEntity() {
        return vehicleEntity;
    }

    @com.google.gson.annotations.SerializedName("availability")
    @Override
    public CarAvailability availabilityEntity() {
        return availabilityEntity;
    }

    @com.google.gson.annotations.SerializedName("addresses")
    @Override
    public List<Place2> addresses() {
        return addresses;
    }

    @Override
    public String toString() {
        return "SearchResultEntity{"
            + "isSimilarResult=" + isSimilarResult + ", "
            + "isQuickAnswerFromOwner=" + isQuickAnswerFromOwner + ", "
            + "estimatedPriceInCents=" + estimatedPriceInCents + ", "
            + "vehicleEntity=" + vehicleEntity + ", "
            + "availabilityEntity=" + availabilityEntity + ", "
            + "addresses=" + addresses
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Estimate can match, not only this class, because the other side is read through its
        // accessors. Nullable fields match when both sides are null.
        if (o instanceof Estimate) {
            Estimate that = (Estimate) o;
            return (this.isSimilarResult == null ? that.isSimilarResult() == null : this.isSimilarResult.equals(that.isSimilarResult()))
                 && (this.isQuickAnswerFromOwner == null ? that.isQuickAnswerFromOwner() == null : this.isQuickAnswerFromOwner.equals(that.isQuickAnswerFromOwner()))
                 && (this.estimatedPriceInCents == null ? that.estimatedPriceInCents() == null : this.estimatedPriceInCents.equals(that.estimatedPriceInCents()))
                 && (this.vehicleEntity.equals(that.vehicleEntity()))
                 && (this.availabilityEntity.equals(that.availabilityEntity()))
                 && (this.addresses.equals(that.addresses()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by XOR and then multiplied by 1000003, with int overflow
        // wrapping around. A null field adds 0, so with isSimilarResult null the first step leaves
        // h at 1000003 before the multiply. Fields that equals treats as equal give the same hash.
        int h = 1000003;
        h ^= (isSimilarResult == null) ? 0 : this.isSimilarResult.hashCode();
        h *= 1000003;
        h ^= (isQuickAnswerFromOwner == null) ? 0 : this.isQuickAnswerFromOwner.hashCode();
        h *= 1000003;
        h ^= (estimatedPriceInCents == null) ? 0 : this.estimatedPriceInCents.hashCode();
        h *= 1000003;
        h ^= this.vehicleEntity.hashCode();
        h *= 1000003;
        h ^= this.availabilityEntity.hashCode();
        h *= 1000003;
        h ^= this.addresses.hashCode();
        return h;
    }

    @Override
    public Estimate.Builder toBuilder() {
        return new AutoValue_SearchResultEntity.Builder(this);
    }

    /**
     * Unlike the outer class, its fields are mutable and may be null until build runs. Each setter
     * returns the same builder, so calls can be chained.
     */
    static final class Builder extends Estimate.Builder {
        private Boolean isSimilarResult;
        private Boolean isQuickAnswerFromOwner;
        private Integer estimatedPriceInCents;
        private Vehicle2 vehicleEntity;
        private CarAvailability availabilityEntity;
        private List<Place2> addresses;
        /**
         * An empty builder leaves every field null, so build fails unless the vehicle,
         * availability and addresses are all set first.
         */
        Builder() {
        }
        /**
         * Copies each value from the source through its accessors, the path that toBuilder uses.
         */
        Builder(Estimate source) {
            this.isSimilarResult = source.isSimilarResult();
            this.isQuickAnswerFromOwner = source.isQuickAnswerFromOwner();
            this.estimatedPriceInCents = source.estimatedPriceInCents();
            this.vehicleEntity = source.vehicleEntity();
            this.availabilityEntity = source.availabilityEntity();
            this.addresses = source.addresses();
        }
        @Override
        public Estimate.Builder setIsSimilarResult(Boolean isSimilarResult) {
            this.isSimilarResult = isSimilarResult;
            return this;
        }
        @Override
        public Estimate.Builder setIsQuickAnswerFromOwner(Boolean isQuickAnswerFromOwner) {
            this.isQuickAnswerFromOwner = isQuickAnswerFromOwner;
            return this;
        }
        @Override
        public Estimate.Builder setEstimatedPriceInCents(Integer estimatedPriceInCents) {
            this.estimatedPriceInCents = estimatedPriceInCents;
            return this;
        }
        @Override
        public Estimate.Builder setVehicleEntity(Vehicle2 vehicleEntity) {
            this.vehicleEntity = vehicleEntity;
            return this;
        }
        @Override
        public com.melvatia.android.withframework.network.entities.Estimate.Builder setAvailabilityEntity(com.melvatia.android.withframework.network.entities.CarAvailability availabilityEntity) {
            this.availabilityEntity = availabilityEntity;
            return this;
        }
        @Override
        public Estimate.Builder setAddresses(List<Place2> addresses) {
            this.addresses = addresses;
            return this;
        }
        @Override
        public Estimate build() {
            // Collects the name of every missing required part, not just the first, so one
            // exception reports them all. For example, with the vehicle and addresses unset and
            // the availability set, the message reads "Missing required properties: vehicleEntity
            // addresses".
            String missing = "";
            if (this.vehicleEntity == null) {
                missing += " vehicleEntity";
            }
            if (this.availabilityEntity == null) {
                missing += " availabilityEntity";
            }
            if (this.addresses == null) {
                missing += " addresses";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // By this point the vehicle, availability and addresses are all non-null, while the
            // flags and the price pass through as null if they were never set.
            return new AutoValueQuote(
                this.isSimilarResult,
                this.isQuickAnswerFromOwner,
                this.estimatedPriceInCents,
                this.vehicleEntity,
                this.availabilityEntity,
                this.addresses);
        }
    }

}
