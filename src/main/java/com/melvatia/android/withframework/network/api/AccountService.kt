/*
 * Posts card details as a form-encoded body to a URL given on each call; @Url sets the request
 * target, which Retrofit resolves against its base URL when it is relative.
 */
package com.melvatia.android.withframework.network.api

import retrofit2.adapter.rxjava.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url
import rx.Observable

interface AccountService {

    /**
     * The reply is read as a plain String inside Result rather than parsed into a response type.
     */
    @FormUrlEncoded
    @POST
    fun postCardRegistration(
            @Url url: String,
            @Field("data") preregistrationData: String,
            @Field("accessKeyRef") accessKey: String,
            @Field("cardNumber") cardNumber: String,
            @Field("cardExpirationDate") expirationDate: String,
            @Field("cardCvx") cvx: String
    ): Observable<Result<String>>

}
