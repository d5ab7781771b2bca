/*
 * Top-level functions build LongMessage models from entities by passing six fields by position, so
 * their order must match the LongMessage constructor's parameter order.
 */
package com.melvatia.android.withframework.network.mapper

import com.melvatia.android.withframework.models.LongMessage
import com.melvatia.android.withframework.network.entities.LongMessageEntity

fun mapLongMessage(longMessageEntity: LongMessageEntity): LongMessage {
    return LongMessage(
        longMessageEntity.longMessageId,
        longMessageEntity.messageText,
        longMessageEntity.titleText,
        longMessageEntity.imageUrl,
        longMessageEntity.urlLink,
        longMessageEntity.campaignId,
    )
}

fun mapLongMessages(list: List<LongMessageEntity>?): List<LongMessage> {
    // A null input list gives an empty list, not null. Otherwise each entity is mapped and added
    // in input order.
    return ArrayList<LongMessage>().also { array ->
        list?.let {
            for(entity in it) {
                array.add(mapLongMessage(entity))
            }
        }
    }
}
