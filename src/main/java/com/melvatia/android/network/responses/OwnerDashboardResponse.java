/*
 * Adds vehicle names to the dashboard. The getter returns the stored array itself, not a copy.
 */
package com.melvatia.android.network.responses;

public class OwnerDashboardResponse extends AbsDashboardResponse {

    String[] vehicle_names;

    public String[] getVehicleNames() {
        return vehicle_names;
    }
}
