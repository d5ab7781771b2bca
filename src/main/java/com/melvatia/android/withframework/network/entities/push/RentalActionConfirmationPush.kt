/*
 * Carries only the rental ID, which Gson reads from the "rental_id" key.
 */
package com.melvatia.android.withframework.network.entities.push

import com.google.gson.annotations.SerializedName

data class RentalActionConfirmationPush(
        @SerializedName("rental_id")
        val rentalId: Int
)
