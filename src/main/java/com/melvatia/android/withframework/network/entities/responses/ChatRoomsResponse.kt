/*
 * Gson reads the "chat_rooms" array of a JSON reply into a list of ChatRoomEntity values.
 */
package com.melvatia.android.withframework.network.entities.responses

import com.google.gson.annotations.SerializedName
import com.melvatia.android.withframework.network.entities.ChatRoomEntity

data class ChatRoomsResponse(
    @SerializedName("chat_rooms") val chatRoomEntityList: List<ChatRoomEntity>
)
