/*
 * Chat message push whose subject ID, subject kind and text Gson reads from snake_case keys.
 */
package com.melvatia.android.withframework.network.entities.push

import com.google.gson.annotations.SerializedName

data class ChatMessagePush(
        @SerializedName("subject_id")
        val subjectId: Int,
        @SerializedName("subject_type")
        val subjectType: SubjectType,
        @SerializedName("text")
        val messageText: String
) {

    /**
     * Gson matches the JSON strings "Rental" and "RentalDemand", not the constant names.
     */
    enum class SubjectType {
        @SerializedName("Rental")
        RENTAL,
        @SerializedName("RentalDemand")
        RENTAL_DEMAND
    }

}
