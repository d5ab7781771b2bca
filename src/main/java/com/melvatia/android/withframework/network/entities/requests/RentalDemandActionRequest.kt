package com.melvatia.android.withframework.network.entities.requests

import com.google.gson.annotations.SerializedName

// Action object to perform an action on a rental demand (accept)
data class RentalDemandActionRequest(
    @SerializedName("rental_demand")
    val rentalDemand: RentalDemandAction
) {
    data class RentalDemandAction(
        @SerializedName("action")
        val action: RentalDemandActionType
    ) {
        // Possible actions
        enum class RentalDemandActionType {
            /**
             * The wire value is "accept"; ACCEPT is the only action this request can carry.
             */
            @SerializedName("accept")
            ACCEPT
        }
    }
}
