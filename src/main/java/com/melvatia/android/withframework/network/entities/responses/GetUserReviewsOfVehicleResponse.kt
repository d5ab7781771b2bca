/*
 * Gson reads the "reviews" array of a JSON reply into a list of UserReviewEntity items.
 */
package com.melvatia.android.withframework.network.entities.responses

import com.google.gson.annotations.SerializedName
import com.melvatia.android.withframework.network.entities.UserReviewEntity

data class GetUserReviewsOfVehicleResponse (
    @SerializedName("reviews")
    val reviews: List<UserReviewEntity>
)
