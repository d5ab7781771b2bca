/*
 * Holds the demand id given at construction so that the id factory in the same package can read
 * it.
 */
package com.melvatia.android.withframework.screens.ownerrentaldemand.injection;

public class OwnerRentalDemandModule {

    private int demandId;

    public OwnerRentalDemandModule(int demandId) {
        this.demandId = demandId;
    }

    int getDemandId() {
        return demandId;
    }
}
