/*
 * Holds a non-null Reservation list and defines value equality for RentalListResponse by comparing
 * that list alone.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.Reservation;

import java.util.List;

abstract class RentalListResponseImpl extends RentalListResponse {
    private final List<Reservation> rentals;

    /**
     * A null list throws NullPointerException, so every later method can dereference rentals
     * without a check.
     */
    RentalListResponseImpl(List<Reservation> rentals) {
        if (rentals == null) {
            throw new NullPointerException("Null rentals");
        } else {
            this.rentals = rentals;
        }
    }

    @Override
    @SerializedName("rentals")
    public List<Reservation> rentals() {
        return this.rentals;
    }

    public String toString() {
        return "GetRentalListResponse{rentals=" + this.rentals + "}";
    }

    /**
     * Compares against any RentalListResponse, not only this class, using List.equals, so both the
     * elements and their order must match.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof RentalListResponse) {
            RentalListResponse that = (RentalListResponse)o;
            return this.rentals.equals(that.rentals());
        } else {
            return false;
        }
    }

    /**
     * Example: an empty list hashes to 1, so the result is 1000003 ^ 1 = 1000002.
     */
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.rentals.hashCode();
        return h;
    }
}
