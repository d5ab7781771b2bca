/*
 * Gson reads the "rental_lock_confirmation" object of a JSON reply into one
 * RentalLockConfirmationEntity held by this wrapper.
 */
package com.melvatia.android.withframework.network.entities.responses

import com.google.gson.annotations.SerializedName
import com.melvatia.android.withframework.network.entities.RentalLockConfirmationEntity

data class RentalLockConfirmationResponse(
    @SerializedName("rental_lock_confirmation")
    val rentalLockConfirmation: RentalLockConfirmationEntity
)
