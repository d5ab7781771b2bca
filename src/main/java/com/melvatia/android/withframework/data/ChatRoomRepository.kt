/*
 * Loads chat rooms from the API client and maps their entity list to ChatRoom models.
 */
package com.melvatia.android.withframework.data

import com.melvatia.android.withframework.models.ChatRoom
import com.melvatia.android.withframework.network.api.ApiClient
import com.melvatia.android.withframework.network.mapper.ChatRoomMapper
import com.meldeno.android.framework.SubscriptionHelper
import rx.Observable
import rx.Subscriber

class ChatRoomRepository(
    private val chatRoomClient: ApiClient,
    private val chatRoomMapper: ChatRoomMapper
) : SubscriptionHelper() {

    /**
     * Subscribes on the caller's behalf, whereas fetchChatRooms returns the mapped Observable
     * unsubscribed so it can be composed; no request runs until something subscribes to it.
     */
    fun getChatRooms (subscriber: Subscriber<List<ChatRoom>>) {
        subscribe(fetchChatRooms(), subscriber)
    }

    fun fetchChatRooms(): Observable<List<ChatRoom>> {
        return chatRoomClient.fetchChatRooms().map { result -> chatRoomMapper.mapChatRooms(result.response()!!.body()!!.chatRoomEntityList) }
    }
}
