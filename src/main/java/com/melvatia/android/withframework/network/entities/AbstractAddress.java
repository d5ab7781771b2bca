/*
 * Holds one reservation address, made of the address text, the coordinates and the extra details,
 * and gives Reservation.Address2 its value behaviour: accessors tied to JSON keys, a toString, and
 * equals and hashCode built from all four fields. The package-private constructor sets the final
 * fields once, so the object does not change after it is built.
 */
package com.melvatia.android.withframework.network.entities;

/**
 * Immutable Reservation.Address2 value between Reservation.Address2 and AddressValue.
 */
abstract class AbstractAddress extends Reservation.Address2 {
    private final String address;
    private final double latitude;
    private final double longitude;
    private final String addressDetails;

    AbstractAddress(String address, double latitude, double longitude, String addressDetails) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.addressDetails = addressDetails;
    }

    @com.google.gson.annotations.SerializedName("address")
    @Override
    public String address() {
        return address;
    }

    @com.google.gson.annotations.SerializedName("latitude")
    @Override
    public double latitude() {
        return latitude;
    }

    @com.google.gson.annotations.SerializedName("longitude")
    @Override
    public double longitude() {
        return longitude;
    }

    /**
     * The details are read from and written to the address_complement key, not to a key named
     * after the accessor.
     */
    @com.google.gson.annotations.SerializedName("address_complement")
    @Override
    public String addressDetails() {
        return addressDetails;
    }

    @Override
    public String toString() {
        return "Address2{"
            + "address=" + address + ", "
            + "latitude=" + latitude + ", "
            + "longitude=" + longitude + ", "
            + "addressDetails=" + addressDetails
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Address2 compares through its accessors, so equality does not depend on the concrete
        // class.
        if (o instanceof Reservation.Address2) {
            Reservation.Address2 that = (Reservation.Address2) o;
            // Coordinates are compared by their bits rather than with ==: two NaN latitudes count
            // as equal, while 0.0 and -0.0 do not, which keeps equals in step with hashCode.
            return (this.address == null ? that.address() == null : this.address.equals(that.address()))
                 && (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude()))
                 && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude()))
                 && (this.addressDetails == null ? that.addressDetails() == null : this.addressDetails.equals(that.addressDetails()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= (address == null) ? 0 : this.address.hashCode();
        h *= 1000003;
        // A double becomes an int by XOR of the high and low halves of its 64 bits, as
        // Double.hashCode does.
        h ^= (int) ((Double.doubleToLongBits(this.latitude) >>> 32) ^ Double.doubleToLongBits(this.latitude));
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(this.longitude) >>> 32) ^ Double.doubleToLongBits(this.longitude));
        h *= 1000003;
        h ^= (addressDetails == null) ? 0 : this.addressDetails.hashCode();
        return h;
    }

}
