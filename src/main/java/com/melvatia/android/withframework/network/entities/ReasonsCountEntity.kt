/*
 * Holds per-reason rating counts parsed by Gson; each count is nullable, so a key missing from the
 * JSON stays null rather than zero.
 */
package com.melvatia.android.withframework.network.entities

import com.google.gson.annotations.SerializedName

data class ReasonsCountEntity(
    @SerializedName("driver_vehicle_easy_to_find") val vehicleEasyToFind: Int?,
    @SerializedName("driver_vehicle_good_condition") val vehicleGoodCondition: Int?,
    @SerializedName("driver_vehicle_clean") val vehicleClean: Int?,
)
