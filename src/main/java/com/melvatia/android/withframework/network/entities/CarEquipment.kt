/*
 * Car equipment options decoded by Gson from snake_case JSON strings.
 */
package com.melvatia.android.withframework.network.entities

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each SerializedName value, so constant names can differ from the strings on the
 * wire.
 */
enum class CarEquipment {
    @SerializedName("parking_dedie")
    DEDICATED_PARKING,
    @SerializedName("ac")
    AC,
    @SerializedName("coffre_de_toit")
    ROOF_BOX,
    @SerializedName("barres_de_toit")
    ROOF_RACKS,
    @SerializedName("porte_velo")
    BIKE_RACKS,
    @SerializedName("siege_bebe")
    BABY_SEAT,
    @SerializedName("siege_enfant")
    CHILD_SEAT
}
