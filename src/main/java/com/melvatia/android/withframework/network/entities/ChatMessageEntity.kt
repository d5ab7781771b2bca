/*
 * Models a chat message as Gson reads it, tying its text and timestamps to a rental or rental
 * demand through a subject type and id, with nested sender and recipient users.
 */
package com.melvatia.android.withframework.network.entities

import com.google.gson.annotations.SerializedName
import java.util.Calendar

data class ChatMessageEntity(
    @SerializedName("content")
    val content: String,
    @SerializedName("read_at")
    val readAt: Calendar?,
    @SerializedName("created_at")
    val createdAt: Calendar,
    @SerializedName("subject_type")
    val subjectType: ChatMessageSubjectTypeEntity,
    @SerializedName("subject_id")
    val subjectId: Int,
    @SerializedName("sender")
    val sender: User,
    @SerializedName("recipient")
    val recipient: User
) {
    /**
     * Sender and recipient share this minimal identity of id and names.
     */
    data class User(
        @SerializedName("id")
        val id: Int,
        @SerializedName("last_name")
        val lastName: String,
        @SerializedName("first_name")
        val firstName: String
    )

    enum class ChatMessageSubjectTypeEntity {
        /**
         * Each SerializedName maps a JSON string such as RentalDemand onto its constant instead of
         * the Kotlin name.
         */
        @SerializedName("Rental")
        RENTAL,

        @SerializedName("RentalDemand")
        RENTAL_DEMAND
    }
}
