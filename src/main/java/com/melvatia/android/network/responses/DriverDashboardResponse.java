/*
 * Adds nothing to AbsDashboardResponse. Its separate class keeps it unequal to owner dashboards.
 */
package com.melvatia.android.network.responses;

public class DriverDashboardResponse extends AbsDashboardResponse {

}
