/*
 * Turns chat message entities into ChatMessage models. The list method sends each entry through
 * mapChatMessage, which calls the user mapper for sender and recipient and the subject type
 * mapper. The list result comes back in the reverse of the input order.
 */
package com.melvatia.android.withframework.network.mapper

import com.melvatia.android.withframework.models.ChatMessage
import com.melvatia.android.withframework.network.entities.ChatMessageEntity
import com.melvatia.android.withframework.network.entities.ChatMessageEntity.User as ChatMessageUserEntity
import com.melvatia.android.withframework.network.entities.ChatMessageEntity.ChatMessageSubjectTypeEntity

class ChatMessageMapper {

    fun mapChatMessages(chatMessageEntityList: List<ChatMessageEntity>): List<ChatMessage> {
        // Reversal runs after mapping, so entities [a, b, c] give [c', b', a']. An empty list
        // stays empty.
        return chatMessageEntityList.map {
            mapChatMessage(it)
        }.reversed()
    }

    fun mapChatMessage(chatMessageEntity: ChatMessageEntity): ChatMessage {
        return ChatMessage(
            content = chatMessageEntity.content,
            readAt = chatMessageEntity.readAt,
            createdAt = chatMessageEntity.createdAt,
            subjectType = mapChatMessageSubjectType(chatMessageEntity.subjectType),
            subjectId = chatMessageEntity.subjectId,
            sender = mapChatMessageUser(chatMessageEntity.sender),
            recipient = mapChatMessageUser(chatMessageEntity.recipient),
        )
    }

    fun mapChatMessageUser(chatMessageEntityUser: ChatMessageUserEntity): ChatMessage.User {
        return ChatMessage.User(
            id = chatMessageEntityUser.id,
            firstName = chatMessageEntityUser.firstName,
            lastName = chatMessageEntityUser.lastName,
        )
    }

    fun mapChatMessageSubjectType(subjectTypeEntity: ChatMessageSubjectTypeEntity): ChatMessage.MessageSubjectType {
        // The when has no else branch, so every subject type entity constant needs a model
        // counterpart, and a new constant fails to compile until it is added here.
        return when (subjectTypeEntity) {
            ChatMessageSubjectTypeEntity.RENTAL -> ChatMessage.MessageSubjectType.RENTAL
            ChatMessageSubjectTypeEntity.RENTAL_DEMAND -> ChatMessage.MessageSubjectType.RENTAL_DEMAND
        }
    }
}
