/*
 * Converts user review entities into UserReview models. Each review copies its plain fields and
 * sends the nested author and the feeling enum through two private helpers. Unlike the chat
 * mappers, the list method keeps input order.
 */
package com.melvatia.android.withframework.network.mapper

import com.melvatia.android.withframework.models.UserReview
import com.melvatia.android.withframework.network.entities.UserReviewEntity

class UserReviewMapper {

    fun mapUserReview(userReviewEntity: UserReviewEntity): UserReview {
        return UserReview(
            rentalId = userReviewEntity.rentalId,
            grade = userReviewEntity.grade,
            feeling = mapReviewFeeling(userReviewEntity.feeling),
            createdAt = userReviewEntity.createdAt,
            publicComment = userReviewEntity.publicComment,
            user = mapReviewUser(userReviewEntity.user),
        )
    }

    fun mapUserReviews(userReviewsEntity: List<UserReviewEntity>): List<UserReview> =
        userReviewsEntity.map { mapUserReview(it) }

    /**
     * Only the first and last name go into the review's user model.
     */
    private fun mapReviewUser(author: UserReviewEntity.User): UserReview.User =
        UserReview.User(
            firstName = author.firstName,
            lastName = author.lastName,
        )

    private fun mapReviewFeeling(feeling: UserReviewEntity.ReviewFeeling): UserReview.ReviewFeeling =
        when (feeling) {
            UserReviewEntity.ReviewFeeling.POSITIVE -> UserReview.ReviewFeeling.POSITIVE
            UserReviewEntity.ReviewFeeling.NEGATIVE -> UserReview.ReviewFeeling.NEGATIVE
        }
}
