package com.melvatia.android.withframework.network.entities.requests

import com.google.gson.annotations.SerializedName

// Entity object to request validation of a user card by its authorization id
data class ValidateUserCardRequest(
    @SerializedName("card")
    val cardAuthorizationIdEntity: CardAuthorizationIdEntity
) {
    /**
     * Serialized as {"card": {"card_authorization_id": <id>}}; the id is a required Int.
     */
    data class CardAuthorizationIdEntity(
        @SerializedName("card_authorization_id")
        val cardAuthorizationId: Int
    )
}
