/*
 * Holds the list of chat message entities that Gson reads from the "messages" array of a response
 * body.
 */
package com.melvatia.android.withframework.network.entities.responses

import com.google.gson.annotations.SerializedName
import com.melvatia.android.withframework.network.entities.ChatMessageEntity

data class GetChatMessagesResponse(
    @SerializedName("messages") val chatMessageEntity: List<ChatMessageEntity>
)
