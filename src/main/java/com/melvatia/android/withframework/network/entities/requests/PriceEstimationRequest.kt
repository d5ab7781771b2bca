package com.melvatia.android.withframework.network.entities.requests

import com.google.gson.annotations.SerializedName
import java.util.Calendar

// Entity object to request a price estimation for a planned rental period
data class PriceEstimationRequest(
    @SerializedName("price_estimation")
    val priceEstimation: PriceEstimation
) {
    /**
     * Nested under "price_estimation"; both Calendar fields are required, and their wire format
     * follows the Gson configuration.
     */
    data class PriceEstimation(
        // Start time of the rental period
        @SerializedName("start_time")
        val startTime: Calendar,
        // End time of the rental period
        @SerializedName("end_time")
        val endTime: Calendar
    )
}
