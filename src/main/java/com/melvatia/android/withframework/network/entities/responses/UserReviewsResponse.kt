/*
 * Gson reads the "reviews" array into a list of UserReviewEntity, the same shape as
 * GetUserReviewsOfVehicleResponse.
 */
package com.melvatia.android.withframework.network.entities.responses

import com.google.gson.annotations.SerializedName
import com.melvatia.android.withframework.network.entities.UserReviewEntity

data class UserReviewsResponse(
    @SerializedName("reviews") val userReviews: List<UserReviewEntity>
)
