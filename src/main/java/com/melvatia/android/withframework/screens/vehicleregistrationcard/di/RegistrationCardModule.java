/*
 * Holds the vehicle id and previous activity class for one screen instance. Providers in this
 * package read them through the package-private getters and reject null.
 */
package com.melvatia.android.withframework.screens.vehicleregistrationcard.di;

public class RegistrationCardModule {

    private Integer vehicleId;
    private Class previousActivity;

    public RegistrationCardModule(Integer vehicleId, Class previousActivity) {
        this.vehicleId = vehicleId;
        this.previousActivity = previousActivity;
    }

    Integer getVehicleId() {
        return vehicleId;
    }

    Class getPreviousActivity() {
        return previousActivity;
    }
}
