/*
 * Carries a vehicle and its id into the dashboard component. Both values are fixed at construction
 * and may be null. They are read only by VehicleFactory and VehicleIdFactory, through
 * package-private getters.
 */
package com.melvatia.android.withframework.screens.vehicledashboardwebview.di;

import com.melvatia.android.withframework.models.ReportType;

public class VehicleDashboardState {

    private ReportType vehicle;
    private Integer vehicleId;

    public VehicleDashboardState( ReportType vehicle, Integer vehicleId ) {
        this.vehicle = vehicle;
        this.vehicleId = vehicleId;
    }

    ReportType getVehicle() {
        return vehicle;
    }
    Integer getVehicleId() {
        return vehicleId;
    }
}
