/*
 * Translates card data between network entities and models. A UserCardEntity becomes a UserCard, a
 * CardRegistrationEntity becomes a CardRegistration, and a UserCardToken becomes the entity nested
 * in UserCardTokenRequest. The provider and status enums fall back to UNKNOWN for null or unlisted
 * values.
 */
package com.melvatia.android.withframework.network.mapper

import com.melvatia.android.withframework.models.CardRegistration
import com.melvatia.android.withframework.models.UserCard
import com.melvatia.android.withframework.models.UserCardToken
import com.melvatia.android.withframework.network.entities.CardRegistrationEntity
import com.melvatia.android.withframework.network.entities.UserCardEntity
import com.melvatia.android.withframework.network.entities.requests.UserCardTokenRequest

class UserCardMapper {
    fun mapUserCard(userCardEntity: UserCardEntity) =
            UserCard(
                    alias = userCardEntity.alias,
                    provider = mapCardProvider(userCardEntity.provider),
                    expirationDate = userCardEntity.expirationDate,
                    cardholderName = userCardEntity.cardholderName,
                    cardAuthorizationUrl = userCardEntity.cardAuthorizationUrl,
                    cardAuthorizationId = userCardEntity.cardAuthorizationId,
                    status = mapCardStatus(userCardEntity.status)
            )

    /**
     * VISA and MASTERCARD keep their names, while null and any other entity provider become
     * UNKNOWN, so an unlisted provider still maps without error.
     */
    fun mapCardProvider(provider: UserCardEntity.CardProvider?) =
            when (provider) {
                UserCardEntity.CardProvider.VISA -> UserCard.CardProvider.VISA
                UserCardEntity.CardProvider.MASTERCARD -> UserCard.CardProvider.MASTERCARD
                else -> UserCard.CardProvider.UNKNOWN
            }

    /**
     * The explicit UNKNOWN branch and the else give the same result, so null and every status
     * other than VALID map to UNKNOWN.
     */
    fun mapCardStatus(status: UserCardEntity.CardStatus?) =
            when (status) {
                UserCardEntity.CardStatus.VALID -> UserCard.CardStatus.VALID
                UserCardEntity.CardStatus.UNKNOWN -> UserCard.CardStatus.UNKNOWN
                else -> UserCard.CardStatus.UNKNOWN
            }
    /**
     * The entity id is converted with toString(), so the model always holds the id as text.
     */
    fun mapCardRegistration(cardRegistrationEntity: CardRegistrationEntity) =
            CardRegistration(
                    preregistrationData = cardRegistrationEntity.preregistrationData,
                    accessKey = cardRegistrationEntity.accessKey,
                    id = cardRegistrationEntity.id.toString(),
                    registrationUrl = cardRegistrationEntity.registrationUrl
            )

    /**
     * Works in the opposite direction from the other methods: a model token becomes the request
     * entity, with tokenized data, registration id and cardholder name copied unchanged.
     */
    fun mapUserCardToken(userCardToken: UserCardToken) =
            UserCardTokenRequest.UserCardTokenEntity(
                    tokenizedData = userCardToken.tokenizedData,
                    registrationId = userCardToken.registrationId,
                    cardholderName = userCardToken.cardholderName
            )
}
