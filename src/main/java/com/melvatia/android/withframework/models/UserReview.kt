/*
 * Review tied to a rental id: integer grade, positive or negative feeling, creation time, public
 * comment and author's name.
 */
package com.melvatia.android.withframework.models

import java.util.Calendar

data class UserReview(
    val rentalId: Int,
    val grade: Int,
    val feeling: ReviewFeeling,
    val createdAt: Calendar,
    val publicComment: String,
    val user: User
) {
    data class User(
        val firstName: String,
        val lastName: String
    )

    enum class ReviewFeeling {
        POSITIVE,
        NEGATIVE
    }
}
