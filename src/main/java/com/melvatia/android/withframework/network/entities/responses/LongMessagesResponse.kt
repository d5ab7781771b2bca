/*
 * Gson reads the "long_messages" array of a JSON reply into a list of LongMessageEntity items.
 */
package com.melvatia.android.withframework.network.entities.responses

import com.google.gson.annotations.SerializedName
import com.melvatia.android.withframework.network.entities.LongMessageEntity

data class LongMessagesResponse(
    @SerializedName("long_messages")
    val longMessages: List<LongMessageEntity>
)
