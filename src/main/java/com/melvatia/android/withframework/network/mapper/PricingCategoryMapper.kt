package com.melvatia.android.withframework.network.mapper

import com.melvatia.android.withframework.models.PricingCategory
import com.melvatia.android.withframework.network.entities.PricingCategoryEntity

class PricingCategoryMapper {

    /**
     * Only the overrun price is divided by 100 (150 gives 1.5). dailyDamageWaiverPriceCents keeps its
     * cents value.
     */
    fun mapPricingCategory(pricingCategoryEntity: PricingCategoryEntity): PricingCategory =
        PricingCategory(
            dailyDamageWaiverPriceCents = pricingCategoryEntity.dailyDamageWaiverPriceCents,
            overrunPricePerKm = pricingCategoryEntity.overrunPricePerKmInCents / 100f,
        )

    companion object
}
