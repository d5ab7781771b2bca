/*
 * Turns chat room entities into ChatRoom models. Subject id and unread are carried over as they
 * are, and the subject type enum is translated. The list method sends each room through
 * mapChatRoom and returns the rooms in reverse input order.
 */
package com.melvatia.android.withframework.network.mapper

import com.melvatia.android.withframework.models.ChatRoom
import com.melvatia.android.withframework.network.entities.ChatRoomEntity
import com.melvatia.android.withframework.network.entities.ChatRoomEntity.ChatRoomSubjectTypeEntity

class ChatRoomMapper {

    fun mapChatRooms(chatRoomEntityList: List<ChatRoomEntity>): List<ChatRoom> {
        // Reversal follows mapping, as in the chat message mapper: entities [x, y] give [y', x'].
        return chatRoomEntityList.map {
            mapChatRoom(it)
        }.reversed()
    }

    /**
     * The entity field unread is copied to the model field unread.
     */
    fun mapChatRoom(chatRoomEntity: ChatRoomEntity): ChatRoom {
        return ChatRoom(
            subjectId = chatRoomEntity.subjectId,
            subjectType = mapChatRoomSubjectType(chatRoomEntity.subjectType),
            unread = chatRoomEntity.unread,
        )
    }

    fun mapChatRoomSubjectType(subjectTypeEntity: ChatRoomSubjectTypeEntity): ChatRoom.RoomSubjectType {
        return when (subjectTypeEntity) {
            ChatRoomSubjectTypeEntity.RENTAL -> ChatRoom.RoomSubjectType.RENTAL
            ChatRoomSubjectTypeEntity.RENTAL_DEMAND -> ChatRoom.RoomSubjectType.RENTAL_DEMAND
        }
    }
}
