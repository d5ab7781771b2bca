/*
 * Holds one rental demand that Gson reads from the "rental_demand" key, with equality, hashing and
 * text form all derived from that field alone.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.RentalDemandEntity;

public class GetRentalDemandResponse {

    @SerializedName("rental_demand")
    private RentalDemandEntity rentalDemandEntity;

    public RentalDemandEntity getRentalDemandEntity() {
        return rentalDemandEntity;
    }

    public void setRentalDemandEntity(RentalDemandEntity rentalDemandEntity) {
        this.rentalDemandEntity = rentalDemandEntity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The check uses getClass rather than instanceof, so a subclass instance never equals a
        // plain GetRentalDemandResponse.
        if (o == null || getClass() != o.getClass()) return false;

        GetRentalDemandResponse that = (GetRentalDemandResponse) o;

        return rentalDemandEntity != null ? rentalDemandEntity.equals(that.rentalDemandEntity) : that.rentalDemandEntity == null;

    }

    @Override
    public int hashCode() {
        return rentalDemandEntity != null ? rentalDemandEntity.hashCode() : 0;
    }

    @Override
    public String toString() {
        // The label reads rentalDemand rather than the field name, and the entity is rendered
        // through its own toString, printing null when it is absent.
        return "GetRentalDemandResponse{" +
                "rentalDemand=" + rentalDemandEntity +
                '}';
    }
}
