package com.melvatia.android.withframework.network.entities.requests

import com.google.gson.annotations.SerializedName

// Entity object to request push message status to notify the backend whether a message was received
data class CheckPushMessageStatusRequest(
    @SerializedName("push_message")
    val pushMessage: PushMessageRequest
) {
    /**
     * Serialized as {"push_message": {"received": ...}}; a false value is written out, not
     * omitted.
     */
    data class PushMessageRequest(
        @SerializedName("received")
        val received: Boolean
    )
}
