/*
 * Start-rental push that Gson fills from snake_case keys: an integer rental ID, the vehicle name,
 * address and address complement as non-null Strings, and latitude and longitude as Doubles.
 */
package com.melvatia.android.withframework.network.entities.push

import com.google.gson.annotations.SerializedName

data class StartRentalPush(
        @SerializedName("rental_id")
        val rentalId: Int,
        @SerializedName("vehicle_name")
        val vehicleName: String,
        @SerializedName("address")
        val address: String,
        @SerializedName("address_complement")
        val addressComplement: String,
        @SerializedName("latitude")
        val latitude: Double,
        @SerializedName("longitude")
        val longitude: Double
)
