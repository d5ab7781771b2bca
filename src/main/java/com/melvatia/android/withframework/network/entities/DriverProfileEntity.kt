/*
 * Holds a driver profile read from JSON by Gson: names, rental and distance totals, a verification
 * time, review counts and a nested object of per-reason counts, each bound to its JSON key by
 * SerializedName.
 */
package com.melvatia.android.withframework.network.entities

import com.google.gson.annotations.SerializedName
import java.util.Calendar

data class DriverProfileEntity(
    @SerializedName("first_name")
    val firstName: String = "",

    @SerializedName("last_name")
    val lastName: String = "",

    @SerializedName("closed_rentals_count")
    val closedRentalsCount: Int = 0,

    @SerializedName("kilometers_driven")
    val kilometersDriven: Int = 0,

    @SerializedName("verified_by_customer_service_at")
    val verifiedByCustomerServiceDate: Calendar?,

    @SerializedName("positive_reviews_count")
    val positiveReviewsCount: Int = 0,

    @SerializedName("reviews_count")
    val reviewsCount: Int = 0,

    @SerializedName("reasons_count")
    val reasonsCount: ReasonsCount?
) {
    /**
     * Read from the nested "reasons_count" object; either count stays null when its key is absent.
     */
    data class ReasonsCount(
        @SerializedName("owner_vehicle_on_time")
        val vehicleOnTime: Int?,

        @SerializedName("owner_vehicle_clean")
        val vehicleClean: Int?
    )
}
