/*
 * Gson reads the "rental_lock" object of a JSON reply into one RentalLockEntity, the same key
 * RentalLockRequest writes.
 */
package com.melvatia.android.withframework.network.entities.responses

import com.google.gson.annotations.SerializedName
import com.melvatia.android.withframework.network.entities.RentalLockEntity

data class RentalLockResponse (
    @SerializedName("rental_lock")
    val rentalLockEntity: RentalLockEntity
)
