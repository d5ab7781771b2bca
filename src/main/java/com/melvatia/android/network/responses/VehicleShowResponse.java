/*
 * Exposes a public Vehicle field that callers read directly. This Vehicle comes from the models
 * package, not the entities package used by DashboardRentalResponse.
 */
package com.melvatia.android.network.responses;

import com.melvatia.android.models.Vehicle;

public class VehicleShowResponse extends MelvatiaResponse {

    public Vehicle vehicle;
}
