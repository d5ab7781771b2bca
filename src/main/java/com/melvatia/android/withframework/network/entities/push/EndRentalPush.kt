/*
 * Gson fills this end-rental push from snake_case keys: an integer rental ID, the end latitude and
 * longitude as Doubles, and an integer radius.
 */
package com.melvatia.android.withframework.network.entities.push

import com.google.gson.annotations.SerializedName

data class EndRentalPush(
        @SerializedName("rental_id")
        val rentalId: Int,
        @SerializedName("reservation_end_latitude")
        val reservationEndLatitude: Double,
        @SerializedName("reservation_end_longitude")
        val reservationEndLongitude: Double,
        @SerializedName("end_rental_radius")
        val endRentalRadius: Int
)
