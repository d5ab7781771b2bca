/*
 * Immutable TimeZoneLoader.TimeZoneParams holding one required GeoLocation, returned by request,
 * with equality and hashing derived only from that location.
 */
package com.melvatia.android.withframework.usecases;

import com.meldeno.android.framework.location.GeoLocation;

final class LocationParams extends TimeZoneLoader.TimeZoneParams {

    private final GeoLocation location;

    LocationParams(GeoLocation location) {

        // Null is rejected at construction so equals and hashCode can call location methods
        // without null checks.
        if (location == null) {
            throw new NullPointerException("Null location");
        }

        this.location = location;
    }

    @Override
    public GeoLocation request() {
        return this.location;
    }

    @Override
    public String toString() {
        return "Params{"
                + "location=" + location
                + "}";
    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;
        }

        // Any TimeZoneParams whose request returns an equal location counts as equal, whatever its
        // concrete class.
        if (o instanceof TimeZoneLoader.TimeZoneParams) {
            TimeZoneLoader.TimeZoneParams that = (TimeZoneLoader.TimeZoneParams) o;
            return this.location.equals(that.request());
        }

        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= this.location.hashCode();
        return h;
    }
}
