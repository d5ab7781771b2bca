/*
 * Retrofit interface with one GET to the relative path cgu, emitting a Result-wrapped
 * GetCguResponse on an RxJava Observable.
 */
package com.melvatia.android.withframework.network.api

import com.melvatia.android.withframework.network.entities.responses.GetCguResponse
import retrofit2.adapter.rxjava.Result
import retrofit2.http.GET
import rx.Observable

interface AccountApi {

    @GET("cgu")
    fun fetchCgu(): Observable<Result<GetCguResponse>>


}
