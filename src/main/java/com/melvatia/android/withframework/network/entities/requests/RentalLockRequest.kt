/*
 * Wraps a rental lock entity so Gson writes it as a JSON object under the "rental_lock" key.
 */
package com.melvatia.android.withframework.network.entities.requests

import com.google.gson.annotations.SerializedName
import com.melvatia.android.withframework.network.entities.RentalLockEntity

data class RentalLockRequest (
    @SerializedName("rental_lock")
    val rentalLockEntity: RentalLockEntity
)
