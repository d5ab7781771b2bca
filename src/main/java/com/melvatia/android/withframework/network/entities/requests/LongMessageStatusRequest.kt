package com.melvatia.android.withframework.network.entities.requests

import com.google.gson.annotations.SerializedName

// Entity object to request a status update of a long message (e.g. marking it as read)
data class LongMessageStatusRequest(
    @SerializedName("long_message")
    val longMessageStatus: LongMessageStatus
) {
    data class LongMessageStatus(
        @SerializedName("status")
        val status: LongMessageStatusType
    ) {
        enum class LongMessageStatusType {
            @SerializedName("read")
            READ
        }
    }
}
