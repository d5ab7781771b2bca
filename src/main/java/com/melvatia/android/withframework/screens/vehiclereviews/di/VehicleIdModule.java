package com.melvatia.android.withframework.screens.vehiclereviews.di;

/**
 * Holds the id of the vehicle whose reviews are shown.
 */
public class VehicleIdModule {

    private Integer vehicleId;

    /**
     * Null is accepted here; ReviewIdFactory rejects it only when the id is provided.
     */
    public VehicleIdModule(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }

    Integer getOwnerId() {
        return vehicleId;
    }
}
