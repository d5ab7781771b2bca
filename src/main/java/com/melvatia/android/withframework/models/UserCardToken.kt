/*
 * Tokenized card data plus registration id and cardholder name, all non-null.
 */
package com.melvatia.android.withframework.models

data class UserCardToken(
    val tokenizedData: String,
    val registrationId: String,
    val cardholderName: String
)
