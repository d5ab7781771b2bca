/*
 * Immutable GeocodeUseCase2.GeocodeParams wrapping one required GeoLocation exposed by
 * getLocation, with equality and hashing based only on that location.
 */
package com.melvatia.android.withframework.usecases;

import com.meldeno.android.framework.location.GeoLocation;

final class LocationQueryParams extends GeocodeUseCase2.GeocodeParams {

    private final GeoLocation location;

    LocationQueryParams(GeoLocation location) {

        // Refusing null keeps the dereference of location in equals and hashCode from failing.
        if (location == null) {
            throw new NullPointerException("Null location");
        }
        this.location = location;
    }

    @Override
    public GeoLocation getLocation() {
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
        if (o instanceof GeocodeUseCase2.GeocodeParams) {
            GeocodeUseCase2.GeocodeParams that = (GeocodeUseCase2.GeocodeParams) o;
            // Accepts any GeocodeParams, so another subclass whose getLocation returns an equal
            // location is equal.
            return (this.location.equals(that.getLocation()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is 1000003 XOR the location's hash, consistent with equals comparing only the
        // location.
        int h = 1000003;
        h ^= this.location.hashCode();
        return h;
    }
}
