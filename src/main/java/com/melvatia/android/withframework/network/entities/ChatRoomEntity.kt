/*
 * Summarizes a chat room by the subject it concerns and its unread count, as parsed by Gson.
 */
package com.melvatia.android.withframework.network.entities

import com.google.gson.annotations.SerializedName

data class ChatRoomEntity(
    @SerializedName("subject_id")
    val subjectId: Int,
    @SerializedName("subject_type")
    val subjectType: ChatRoomSubjectTypeEntity,
    @SerializedName("unread")
    val unread: Int
) {
    /**
     * This enum is declared separately from the message subject enum, yet it maps the same two
     * JSON strings.
     */
    enum class ChatRoomSubjectTypeEntity {
        @SerializedName("Rental")
        RENTAL,

        @SerializedName("RentalDemand")
        RENTAL_DEMAND
    }
}
