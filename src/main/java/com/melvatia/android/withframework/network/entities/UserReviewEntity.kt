/*
 * Gson-mapped review of a rental with a grade, a positive or negative feeling, creation time,
 * public comment and a nested reviewer name object.
 */
package com.melvatia.android.withframework.network.entities

import com.google.gson.annotations.SerializedName
import java.util.Calendar

data class UserReviewEntity(
    @SerializedName("rental_id")
    val rentalId: Int,
    @SerializedName("grade")
    val grade: Int,
    @SerializedName("feeling")
    val feeling: ReviewFeeling,
    @SerializedName("created_at")
    val createdAt: Calendar,
    @SerializedName("public_comment")
    val publicComment: String,
    @SerializedName("user")
    val user: User
) {
    enum class ReviewFeeling {
        @SerializedName("positive")
        POSITIVE,
        @SerializedName("negative")
        NEGATIVE
    }

    /**
     * Holds only the reviewer's first and last names from the user key.
     */
    data class User(
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("last_name")
        val lastName: String
    )
}
