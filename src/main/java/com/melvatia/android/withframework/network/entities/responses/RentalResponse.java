/*
 * Mutable Gson holder for a single Reservation under the JSON "rental" key. Equality and hashing
 * are based on that one field and tolerate null.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.Reservation;

public class RentalResponse {
    @SerializedName("rental")
    private Reservation rentalEntity;

    public Reservation getRentalEntity() {
        return rentalEntity;
    }

    public void setRentalEntity(Reservation rentalEntity) {
        this.rentalEntity = rentalEntity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass(), so a subclass instance never equals a RentalResponse, even when it
        // holds the same reservation.
        if (o == null || getClass() != o.getClass()) return false;

        RentalResponse that = (RentalResponse) o;

        // Two null reservations count as equal.
        return rentalEntity != null ? rentalEntity.equals(that.rentalEntity) : that.rentalEntity == null;

    }

    @Override
    public int hashCode() {
        // A null reservation hashes to 0.
        return rentalEntity != null ? rentalEntity.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "GetRentalResponse{" +
                "rental=" + rentalEntity +
                '}';
    }
}
