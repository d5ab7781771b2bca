/*
 * Holds a price estimate parsed by Gson: a total in cents, an included kilometre package, a
 * carsharing flag and the per-kilometre overrun price.
 */
package com.melvatia.android.withframework.network.entities

import com.google.gson.annotations.SerializedName

data class PriceEstimationEntity(
    @SerializedName("amount_cents") val amountCents: Int,
    @SerializedName("km_package") val kmPackage: Int,
    @SerializedName("carsharing") val carsharing: Boolean,
    @SerializedName("overtaking_distance_price_cents") val overrunPricePerKmInCents: Int,
)
