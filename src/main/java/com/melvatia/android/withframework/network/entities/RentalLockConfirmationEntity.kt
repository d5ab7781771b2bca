/*
 * Holds a rental lock confirmation parsed by Gson, naming the resource by type and id, with an
 * optional channel and event pair to subscribe to.
 */
package com.melvatia.android.withframework.network.entities

import com.google.gson.annotations.SerializedName

data class RentalLockConfirmationEntity(
    @SerializedName("resource_type")  val resourceType: ResourceType,
    @SerializedName("resource_id")    val resourceId: Int,
    @SerializedName("subscribable")   val subscribable: Subscribable?
) {

    data class Subscribable(
        @SerializedName("channel") val channel: String,
        @SerializedName("event") val event: String
    )

    enum class ResourceType {
        /**
         * Gson maps the JSON strings "Rental" and "RentalDemand" to these constants through their
         * annotations, and writes them back under the same names.
         */
        @SerializedName("Rental") RENTAL,
        @SerializedName("RentalDemand") RENTAL_DEMAND,
    }
}
