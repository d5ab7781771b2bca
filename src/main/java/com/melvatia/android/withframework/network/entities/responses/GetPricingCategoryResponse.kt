/*
 * Holds the single pricing category entity that Gson reads from the "pricing_category" key of a
 * response body.
 */
package com.melvatia.android.withframework.network.entities.responses

import com.google.gson.annotations.SerializedName
import com.melvatia.android.withframework.network.entities.PricingCategoryEntity

data class GetPricingCategoryResponse(
    @SerializedName("pricing_category") val pricingCategoryEntity: PricingCategoryEntity
)
