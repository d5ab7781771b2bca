/*
 * Holds the RentalDemand given at construction; RentalDemandFactory reads it through the
 * package-private getter.
 */
package com.melvatia.android.withframework.screens.modifyrentaldemand.injection;

import com.melvatia.android.withframework.models.RentalDemand;

public class RentalDemandModule {

    private RentalDemand rentalDemand;

    public RentalDemandModule(RentalDemand rentalDemand) {
        this.rentalDemand = rentalDemand;
    }

    RentalDemand getRentalDemand() {
        return rentalDemand;
    }
}
