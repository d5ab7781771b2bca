/*
 * Retrofit endpoints on the user's card: POST creates it from a token request, PUT sends a
 * validation request and GET reads it, and all three answer with UserCardResponse. A separate POST
 * to user/card/registration takes no body and returns CardRegistrationResponse.
 */
package com.melvatia.android.withframework.network.api

import com.melvatia.android.withframework.network.entities.requests.UserCardTokenRequest
import com.melvatia.android.withframework.network.entities.requests.ValidateUserCardRequest
import com.melvatia.android.withframework.network.entities.responses.CardRegistrationResponse
import com.melvatia.android.withframework.network.entities.responses.UserCardResponse
import retrofit2.adapter.rxjava.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import rx.Observable

interface BookingApi {

    @POST("user/card")
    fun createCard(@Body userCardTokenRequest: UserCardTokenRequest): Observable<Result<UserCardResponse>>

    /**
     * Same path as createCard, but the body type is ValidateUserCardRequest instead of the token
     * request.
     */
    @PUT("user/card")
    fun updateCard(@Body validateUserCardRequest: ValidateUserCardRequest):Observable<Result<UserCardResponse>>

    @GET("user/card")
    fun getCard():Observable<Result<UserCardResponse>>

    @POST("user/card/registration")
    fun registerCard():Observable<Result<CardRegistrationResponse>>
}
