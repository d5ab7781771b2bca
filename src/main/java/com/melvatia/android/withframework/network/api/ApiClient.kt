/*
 * Retrofit interface with one GET to user/chat_rooms, delivering a Result-wrapped
 * ChatRoomsResponse on an RxJava Observable.
 */
package com.melvatia.android.withframework.network.api

import com.melvatia.android.withframework.network.entities.responses.ChatRoomsResponse
import retrofit2.adapter.rxjava.Result
import retrofit2.http.GET
import rx.Observable

interface ApiClient {
    @GET("user/chat_rooms")
    fun fetchChatRooms(): Observable<Result<ChatRoomsResponse>>
}
