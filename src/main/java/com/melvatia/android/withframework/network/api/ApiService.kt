/*
 * Retrofit endpoints for rental locks: a POST creates one, and the other three address a lock by
 * its integer id to update it with PUT, confirm it, or read its pricing category. Each call
 * returns an RxJava Observable of Result, so request failures arrive inside the Result value
 * rather than as an error signal.
 */
package com.melvatia.android.withframework.network.api

import com.melvatia.android.withframework.network.entities.requests.RentalLockRequest
import com.melvatia.android.withframework.network.entities.responses.GetPricingCategoryResponse
import com.melvatia.android.withframework.network.entities.responses.RentalLockConfirmationResponse
import com.melvatia.android.withframework.network.entities.responses.RentalLockResponse
import retrofit2.adapter.rxjava.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import rx.Observable

interface ApiService {
    @POST("user/rental_locks")
    fun createRentalLock(
            @Body rentalLockRequest: RentalLockRequest
    ): Observable<Result<RentalLockResponse>>

    /**
     * The Int fills the {rental_lock_id} path segment, and the body is the same RentalLockRequest
     * type used for creation.
     */
    @PUT("user/rental_locks/{rental_lock_id}")
    fun updateRentalLock(
            @Path("rental_lock_id") rentalLockId: Int,
            @Body rentalLockRequest: RentalLockRequest
    ): Observable<Result<RentalLockResponse>>

    /**
     * Posts to a sub-resource of the lock and answers with a RentalLockConfirmationResponse, not a
     * RentalLockResponse.
     */
    @POST("user/rental_locks/{rental_lock_id}/rental_lock_confirmation")
    fun confirmRentalLock(
            @Path("rental_lock_id") rentalLockId: Int,
            @Body rentalLockRequest: RentalLockRequest
    ): Observable<Result<RentalLockConfirmationResponse>>

    /**
     * Read-only call with no body; only the lock id is sent.
     */
    @GET("user/rental_locks/{rental_lock_id}/pricing_category")
    fun getPricingCategory(@Path("rental_lock_id") rentalLockId: Int): Observable<Result<GetPricingCategoryResponse>>

}
