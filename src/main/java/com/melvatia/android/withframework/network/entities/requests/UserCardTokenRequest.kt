package com.melvatia.android.withframework.network.entities.requests

import com.google.gson.annotations.SerializedName

// Entity object to request the creation of a user card token from tokenized card data
data class UserCardTokenRequest(
    @SerializedName("card")
    val userCardTokenEntity: UserCardTokenEntity
) {
    /**
     * Sent nested under the "card" key; all three fields are non-null, so every request carries
     * them.
     */
    data class UserCardTokenEntity(
        @SerializedName("tokenized_data")
        val tokenizedData: String,
        @SerializedName("registration_id")
        val registrationId: String,
        @SerializedName("cardholder_name")
        val cardholderName: String
    )
}
