/*
 * Defines an immutable value type for a vehicle address with ten fields, of which id, onTheFly,
 * fakeLatitude and fakeLongitude must not be null. Each accessor carries its snake-case JSON name.
 * Value equality and hashing are written by hand over the accessors. A nested builder assembles a
 * new value or copies an existing one through toBuilder, checking the same four required fields
 * before it creates a PickupPointImpl. Both the constructor and build therefore reject a value
 * that lacks any of them.
 */
package com.melvatia.android.withframework.network.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is final and set once in the constructor, so an instance cannot change after
 * construction.
 */
abstract class VehicleAddressEntity extends Place2 {
    private final Integer id;
    private final Boolean onTheFly;
    private final Double fakeLatitude;
    private final Double fakeLongitude;
    /**
     * The fields from latitude through distanceInMeters are optional and may be null; equals,
     * hashCode and toString treat null as a value of its own.
     */
    private final Double latitude;
    private final Double longitude;
    private final String address;
    private final String addressComplement;
    private final String tag;
    private final Integer distanceInMeters;

    VehicleAddressEntity(Integer id, Boolean onTheFly, Double fakeLatitude, Double fakeLongitude, Double latitude,
            Double longitude, String address, String addressComplement, String tag, Integer distanceInMeters) {
        // The required fields are checked in declaration order, so when several are null the
        // exception names only the first: with both id and onTheFly null it reports "Null id".
        // Build, by contrast, reports every missing field at once.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (onTheFly == null) {
            throw new NullPointerException("Null onTheFly");
        }
        this.onTheFly = onTheFly;
        if (fakeLatitude == null) {
            throw new NullPointerException("Null fakeLatitude");
        }
        this.fakeLatitude = fakeLatitude;
        if (fakeLongitude == null) {
            throw new NullPointerException("Null fakeLongitude");
        }
        this.fakeLongitude = fakeLongitude;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.addressComplement = addressComplement;
        this.tag = tag;
        this.distanceInMeters = distanceInMeters;
    }

    /**
     * The JSON key for each property is declared on its accessor, and it can differ from the
     * method name, as with "distance" for distanceInMeters.
     */
    @Override
    @SerializedName("id")
    public Integer id() {
        return id;
    }

    @Override
    @SerializedName("on_the_fly")
    public Boolean onTheFly() {
        return onTheFly;
    }

    @Override
    @SerializedName("fake_latitude")
    public Double fakeLatitude() {
        return fakeLatitude;
    }

    @Override
    @SerializedName("fake_longitude")
    public Double fakeLongitude() {
        return fakeLongitude;
    }

    @Override
    @SerializedName("latitude")
    public Double latitude() {
        return latitude;
    }

    @Override
    @SerializedName("longitude")
    public Double longitude() {
        return longitude;
    }

    @Override
    @SerializedName("address")
    public String address() {
        return address;
    }

    @Override
    @SerializedName("address_complement")
    public String addressComplement() {
        return addressComplement;
    }

    @Override
    @SerializedName("tag")
    public String tag() {
        return tag;
    }

    @Override
    @SerializedName("distance")
    public Integer distanceInMeters() {
        return distanceInMeters;
    }

    @Override
    public String toString() {
        // A null optional field prints as the text null, because string concatenation turns a null
        // reference into "null".
        return "VehicleAddressEntity{id=" + id + ", onTheFly=" + onTheFly + ", fakeLatitude=" + fakeLatitude
                + ", fakeLongitude=" + fakeLongitude + ", latitude=" + latitude + ", longitude=" + longitude
                + ", address=" + address + ", addressComplement=" + addressComplement + ", tag=" + tag
                + ", distanceInMeters=" + distanceInMeters + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Place2, not only this class, and compares through the other object's
        // accessors, so two different Place2 types holding equal values are equal. Required fields
        // are compared directly, which gives false when the other side returns null for one of
        // them. Optional fields count as equal when both sides are null.
        if (o instanceof Place2) {
            Place2 that = (Place2) o;
            return id.equals(that.id())
                    && onTheFly.equals(that.onTheFly())
                    && fakeLatitude.equals(that.fakeLatitude())
                    && fakeLongitude.equals(that.fakeLongitude())
                    && (latitude == null ? that.latitude() == null : latitude.equals(that.latitude()))
                    && (longitude == null ? that.longitude() == null : longitude.equals(that.longitude()))
                    && (address == null ? that.address() == null : address.equals(that.address()))
                    && (addressComplement == null
                            ? that.addressComplement() == null
                            : addressComplement.equals(that.addressComplement()))
                    && (tag == null ? that.tag() == null : tag.equals(that.tag()))
                    && (distanceInMeters == null
                            ? that.distanceInMeters() == null
                            : distanceInMeters.equals(that.distanceInMeters()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and for each field multiplies by 1000003 and then XORs in that field's
        // hash, using 0 for a null optional field; int overflow simply wraps. The field set here
        // must match the one in equals so that equal values keep equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= onTheFly.hashCode();
        h *= 1000003;
        h ^= fakeLatitude.hashCode();
        h *= 1000003;
        h ^= fakeLongitude.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003;
        h ^= (addressComplement == null) ? 0 : addressComplement.hashCode();
        h *= 1000003;
        h ^= (tag == null) ? 0 : tag.hashCode();
        h *= 1000003;
        h ^= (distanceInMeters == null) ? 0 : distanceInMeters.hashCode();
        return h;
    }

    /**
     * Copies all ten current values into a fresh builder, so edits made through it produce a new
     * value and leave this one untouched.
     */
    @Override
    public Builder toBuilder() {
        return new VehicleAddressEntity.VehicleAddressEntityBuilder(this);
    }

    /**
     * Holds every property as a nullable box, and the setters do no checks, so a required property
     * left null fails only when build runs.
     */
    static final class VehicleAddressEntityBuilder extends Builder {
        private Integer id;
        private Boolean onTheFly;
        private Double fakeLatitude;
        private Double fakeLongitude;
        private Double latitude;
        private Double longitude;
        private String address;
        private String addressComplement;
        private String tag;
        private Integer distanceInMeters;

        VehicleAddressEntityBuilder() {
        }

        /**
         * Reads through the Place2 accessors, so any Place2 can seed the builder, not just this
         * class.
         */
        VehicleAddressEntityBuilder(Place2 vehicleAddress) {
            id = vehicleAddress.id();
            onTheFly = vehicleAddress.onTheFly();
            fakeLatitude = vehicleAddress.fakeLatitude();
            fakeLongitude = vehicleAddress.fakeLongitude();
            latitude = vehicleAddress.latitude();
            longitude = vehicleAddress.longitude();
            address = vehicleAddress.address();
            addressComplement = vehicleAddress.addressComplement();
            tag = vehicleAddress.tag();
            distanceInMeters = vehicleAddress.distanceInMeters();
        }

        /**
         * Each setter returns the builder so calls can chain, and setting the same property twice
         * keeps the last value.
         */
        @Override
        public Builder setId(Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public Builder setOnTheFly(Boolean onTheFly) {
            this.onTheFly = onTheFly;
            return this;
        }

        @Override
        public Builder setFakeLatitude(Double fakeLatitude) {
            this.fakeLatitude = fakeLatitude;
            return this;
        }

        @Override
        public Builder setFakeLongitude(Double fakeLongitude) {
            this.fakeLongitude = fakeLongitude;
            return this;
        }

        @Override
        public Builder setLatitude(Double latitude) {
            this.latitude = latitude;
            return this;
        }

        @Override
        public Builder setLongitude(Double longitude) {
            this.longitude = longitude;
            return this;
        }

        @Override
        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        @Override
        public Builder setAddressComplement(String addressComplement) {
            this.addressComplement = addressComplement;
            return this;
        }

        @Override
        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        @Override
        public Builder setDistanceInMeters(Integer distanceInMeters) {
            this.distanceInMeters = distanceInMeters;
            return this;
        }

        @Override
        public Place2 build() {
            // Collects the names of all missing required properties before failing: with only
            // fakeLatitude and fakeLongitude unset, the message is "Missing required properties:
            // fakeLatitude fakeLongitude".
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (onTheFly == null) {
                missing += " onTheFly";
            }
            if (fakeLatitude == null) {
                missing += " fakeLatitude";
            }
            if (fakeLongitude == null) {
                missing += " fakeLongitude";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The optional values pass through as they are, whether null or not.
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
