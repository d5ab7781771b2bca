/*
 * Gson reads the "push_message" object into the nested PushReceipt, turning its "expired" boolean
 * into isExpired.
 */
package com.melvatia.android.withframework.network.entities.responses

import com.google.gson.annotations.SerializedName

data class PushReceiptResponse(
    @SerializedName("push_message")
    val pushReceipt: PushReceipt
) {
    data class PushReceipt(
        @SerializedName("expired")
        val isExpired: Boolean
    )
}
