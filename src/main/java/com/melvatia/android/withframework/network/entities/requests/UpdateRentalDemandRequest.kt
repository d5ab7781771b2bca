package com.melvatia.android.withframework.network.entities.requests

import com.google.gson.annotations.SerializedName
import com.melvatia.android.withframework.network.entities.RentalDemandEntity

// Entity object to request an update of a rental demand
data class UpdateRentalDemandRequest(
    @SerializedName("rental_demand")
    val rentalDemand: RentalDemandEntity
)
