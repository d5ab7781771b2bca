/*
 * Gson reads the "message" object of a JSON reply into a single ChatMessageEntity inside this
 * wrapper.
 */
package com.melvatia.android.withframework.network.entities.responses

import com.google.gson.annotations.SerializedName
import com.melvatia.android.withframework.network.entities.ChatMessageEntity

data class ChatMessageResponse(
    @SerializedName("message") val chatMessageEntity: ChatMessageEntity
)
