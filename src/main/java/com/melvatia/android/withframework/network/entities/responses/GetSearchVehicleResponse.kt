/*
 * Gson reads the "vehicle" object of a JSON reply into one Vehicle2 held here.
 */
package com.melvatia.android.withframework.network.entities.responses

import com.google.gson.annotations.SerializedName
import com.melvatia.android.withframework.network.entities.Vehicle2

data class GetSearchVehicleResponse(
    @SerializedName("vehicle")
    val vehicle: Vehicle2
)
