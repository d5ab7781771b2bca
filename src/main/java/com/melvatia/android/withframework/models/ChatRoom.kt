/*
 * Identifies a chat room by subject id and type, with an unread count.
 */
package com.melvatia.android.withframework.models

data class ChatRoom(
    val subjectId: Int,
    val subjectType: RoomSubjectType,
    val unread: Int,
) {
    enum class RoomSubjectType {
        RENTAL, RENTAL_DEMAND
    }
}
