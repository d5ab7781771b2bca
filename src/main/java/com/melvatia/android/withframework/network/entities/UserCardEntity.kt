/*
 * Gson-mapped payment card record with alias, provider, expiry, holder name, authorization link
 * and id, and a status, using two nested enums.
 */
package com.melvatia.android.withframework.network.entities

import com.google.gson.annotations.SerializedName
import java.util.Calendar

data class UserCardEntity(
    @SerializedName("alias")
    val alias: String = "",
    @SerializedName("provider")
    val provider: CardProvider?,
    @SerializedName("expiration_date")
    val expirationDate: Calendar,
    @SerializedName("cardholder_name")
    val cardholderName: String?,
    @SerializedName("card_authorization_url")
    val cardAuthorizationUrl: String?,
    @SerializedName("card_authorization_id")
    val cardAuthorizationId: Int?,
    @SerializedName("status")
    val status: CardStatus?
) {
    /**
     * Provider strings must match exactly in uppercase; Gson reads any other provider string as
     * null, which the nullable type allows.
     */
    enum class CardProvider {
        @SerializedName("VISA")
        VISA,
        @SerializedName("MASTERCARD")
        MASTERCARD
    }

    enum class CardStatus {
        @SerializedName("valid")
        VALID,
        @SerializedName("unknown")
        UNKNOWN
    }
}
