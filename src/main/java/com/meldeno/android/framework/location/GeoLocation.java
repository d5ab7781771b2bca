/*
 * Immutable, serializable latitude/longitude pair with value equality. The equals and hashCode
 * methods both work on the exact bit patterns of the two doubles, so they stay consistent with
 * each other.
 */
package com.meldeno.android.framework.location;

import java.io.Serializable;

public class GeoLocation implements Serializable {

    private double latitude;
    private double longitude;

    public GeoLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GeoLocation location = (GeoLocation) o;

        // Double.compare is used instead of == so that NaN equals NaN, while 0.0 and -0.0 count as
        // different.
        if (Double.compare(location.latitude, latitude) != 0) return false;
        if (Double.compare(location.longitude, longitude) != 0) return false;

        return true;
    }

    @Override public int hashCode() {
        int result;
        long temp;
        // Each double is folded from 64 to 32 bits by XOR-ing its high and low halves, matching
        // the bitwise comparison in equals.
        temp = Double.doubleToLongBits(latitude);
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        // The factor 31 mixes the two coordinate hashes so that swapping latitude and longitude
        // usually gives a different hash.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override public String toString() {
        return "Location{"
                + "latitude="
                + latitude
                + ", longitude="
                + longitude
                + '}';
    }
}
