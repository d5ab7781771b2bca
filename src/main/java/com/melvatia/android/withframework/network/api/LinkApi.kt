/*
 * Reads profile data by numeric id: a user's reviews and a driver's profile, each as a
 * Result-wrapped response on an RxJava Observable. Both ids are placed in the URL path, not the
 * query.
 */
package com.melvatia.android.withframework.network.api

import com.melvatia.android.withframework.network.entities.responses.DriverProfileResponse
import com.melvatia.android.withframework.network.entities.responses.UserReviewsResponse
import retrofit2.adapter.rxjava.Result
import retrofit2.http.GET
import retrofit2.http.Path
import rx.Observable

interface LinkApi {
    @GET("profiles/{user_id}/reviews")
    fun getUserReviews(@Path("user_id") userId: Int): Observable<Result<UserReviewsResponse>>

    @GET("profiles/{driver_id}")
    fun getDriverProfile(@Path("driver_id") driverId: Int): Observable<Result<DriverProfileResponse>>
}
