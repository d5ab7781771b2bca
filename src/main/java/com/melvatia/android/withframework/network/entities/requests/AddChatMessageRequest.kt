package com.melvatia.android.withframework.network.entities.requests

import com.google.gson.annotations.SerializedName

// Chat message object to request adding a new text message to a chat conversation
data class AddChatMessageRequest(
    @SerializedName("message")
    val chatMessage: ChatMessage
) {
    /**
     * Serialized as {"message": {"content": ...}}; content is the only field sent.
     */
    data class ChatMessage(
        @SerializedName("content")
        val content: String
    )
}
