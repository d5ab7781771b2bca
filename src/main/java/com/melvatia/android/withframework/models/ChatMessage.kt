/*
 * Models one chat message with its sender, recipient, timestamps and the subject it belongs to.
 */
package com.melvatia.android.withframework.models

import java.util.Calendar

data class ChatMessage(
    val content: String,
    val readAt: Calendar?,
    val createdAt: Calendar,
    val subjectType: MessageSubjectType,
    val subjectId: Int,
    val sender: User,
    val recipient : User
){

    data class User(val id: Int, val firstName : String, val lastName : String )
    /**
     * This is a separate type from ChatRoom's RoomSubjectType, so values must be converted between
     * them.
     */
    enum class MessageSubjectType {
        RENTAL, RENTAL_DEMAND
    }
}
