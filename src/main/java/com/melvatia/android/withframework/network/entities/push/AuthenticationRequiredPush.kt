/*
 * Gson maps a push payload's "rental_id" key onto this rental ID.
 */
package com.melvatia.android.withframework.network.entities.push

import com.google.gson.annotations.SerializedName

data class AuthenticationRequiredPush(
        @SerializedName("rental_id")
        val rentalId: Int
)
