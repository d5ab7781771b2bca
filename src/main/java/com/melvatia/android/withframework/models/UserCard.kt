/*
 * Data class for a saved card; cardholder name, authorization URL and authorization id may be
 * null, and expiry is a Calendar.
 */
package com.melvatia.android.withframework.models

import java.util.Calendar

data class UserCard(
    val alias: String,
    val provider: CardProvider,
    val expirationDate: Calendar,
    val cardholderName: String?,
    val cardAuthorizationUrl: String?,
    val cardAuthorizationId: Int?,
    val status: CardStatus
) {
    enum class CardProvider {
        VISA,
        MASTERCARD,
        UNKNOWN
    }

    enum class CardStatus {
        VALID,
        UNKNOWN
    }
}
