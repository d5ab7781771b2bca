/*
 * Holds a card registration response that Gson fills from snake_case JSON keys, with each field
 * declared non-null.
 */
package com.melvatia.android.withframework.network.entities

import com.google.gson.annotations.SerializedName

data class CardRegistrationEntity(
    @SerializedName("preregistration_data")
    val preregistrationData: String,
    @SerializedName("access_key")
    val accessKey: String,
    @SerializedName("registration_url")
    val registrationUrl: String,
    @SerializedName("id")
    val id: Int
)
