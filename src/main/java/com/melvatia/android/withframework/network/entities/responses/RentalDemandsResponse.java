/*
 * Holds the list of rental demands that Gson reads from the "rental_demands" array. The field is
 * package-private and null when the key is missing, and the getter hands out that same list.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.RentalDemandEntity;
import java.util.List;

public class RentalDemandsResponse {

    @SerializedName("rental_demands")
    List<RentalDemandEntity> rentalDemandEntities;

    public List<RentalDemandEntity> getRentalDemandEntities() {
        return rentalDemandEntities;
    }

    public void setRentalDemandEntities(List<RentalDemandEntity> rentalDemandEntities) {
        this.rentalDemandEntities = rentalDemandEntities;
    }
}
