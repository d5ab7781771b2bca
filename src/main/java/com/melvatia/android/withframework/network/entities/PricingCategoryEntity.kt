/*
 * Holds a pricing category parsed by Gson: a daily damage waiver price and a per-kilometre overrun
 * price, both in cents.
 */
package com.melvatia.android.withframework.network.entities

import com.google.gson.annotations.SerializedName

data class PricingCategoryEntity(
    @SerializedName("daily_damage_waiver_price_cents") val dailyDamageWaiverPriceCents: Int,
    @SerializedName("overtaking_distance_price_cents") val overrunPricePerKmInCents: Int
)
