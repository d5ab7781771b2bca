/*
 * Holds four non-null strings describing one card registration.
 */
package com.melvatia.android.withframework.models

data class CardRegistration(
    val preregistrationData : String,
    val accessKey : String,
    val id : String,
    val registrationUrl : String
)
