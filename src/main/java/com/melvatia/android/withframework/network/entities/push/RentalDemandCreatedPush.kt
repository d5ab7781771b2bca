/*
 * Holds the "date_range" value as one raw string, so Gson does not parse it into dates.
 */
package com.melvatia.android.withframework.network.entities.push

import com.google.gson.annotations.SerializedName

data class RentalDemandCreatedPush(
        @SerializedName("date_range")
        val dateRange: String
)
