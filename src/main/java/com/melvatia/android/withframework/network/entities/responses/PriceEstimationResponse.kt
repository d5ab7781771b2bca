/*
 * Gson reads the "price_estimation" object of a JSON reply into one PriceEstimationEntity held by
 * this wrapper.
 */
package com.melvatia.android.withframework.network.entities.responses

import com.google.gson.annotations.SerializedName
import com.melvatia.android.withframework.network.entities.PriceEstimationEntity

data class PriceEstimationResponse(
    @SerializedName("price_estimation")
    val priceEstimationEntity: PriceEstimationEntity
)
