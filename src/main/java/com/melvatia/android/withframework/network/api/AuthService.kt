/*
 * Fetches the user's long messages and updates the status of one message chosen by its id. The
 * update is typed Result<Void>, so only the HTTP outcome is available and no body is parsed.
 */
package com.melvatia.android.withframework.network.api

import com.melvatia.android.withframework.network.entities.requests.LongMessageStatusRequest
import com.melvatia.android.withframework.network.entities.responses.LongMessagesResponse
import retrofit2.adapter.rxjava.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import rx.Observable

interface AuthService {

    @GET("user/long_messages")
    fun fetchLongMessages(): Observable<Result<LongMessagesResponse>>

    @PUT("user/long_messages/{long_messages_id}")
    fun updateLongMessage(
            @Path("long_messages_id") longMessageId: Int,
            @Body request: LongMessageStatusRequest
    ): Observable<Result<Void>>
}
