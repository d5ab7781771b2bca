/*
 * Loads a driver's profile and reviews by user id from LinkApi, maps them with the injected
 * mappers and hands each request to the inherited subscribe helper with the caller's subscriber.
 */
package com.melvatia.android.withframework.data

import com.melvatia.android.withframework.models.DriverProfile
import com.melvatia.android.withframework.models.UserReview
import com.melvatia.android.withframework.network.api.LinkApi
import com.melvatia.android.withframework.network.mapper.Profile
import com.melvatia.android.withframework.network.mapper.UserReviewMapper
import com.meldeno.android.framework.SubscriptionHelper
import rx.Subscriber

class UserProfileRepository(
    private val userProfileClient: LinkApi,
    private val userProfileMapper: Profile,
    private val userReviewMapper: UserReviewMapper
): SubscriptionHelper() {

    /**
     * Through !!, a missing response or body becomes an error delivered to the subscriber rather
     * than a null profile.
     */
    fun getUserProfile(userId: Int, userProfileSubscriber: Subscriber<DriverProfile>) {

        val userProfileObservable = userProfileClient
            .getDriverProfile(userId)
            .map { result ->
                userProfileMapper.map(result.response()!!.body()!!.profile)
            }
        subscribe(userProfileObservable, userProfileSubscriber)
    }

    fun getUserReviews(userId: Int, subscriber: Subscriber<List<UserReview>>) {
        // The review list is mapped as a whole by mapUserReviews.
        subscribe(userProfileClient.getUserReviews(userId).map { result -> userReviewMapper.mapUserReviews(result.response()!!.body()!!.userReviews)}, subscriber)
    }
}
