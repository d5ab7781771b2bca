/*
 * Converts a price estimation entity into the model. The two cent amounts become currency units as
 * floats, and the km package and carsharing flag are copied.
 */
package com.melvatia.android.withframework.network.mapper

import com.melvatia.android.withframework.models.PriceEstimation
import com.melvatia.android.withframework.network.entities.PriceEstimationEntity

class PriceEstimationMapper {

    /**
     * Dividing by 100f gives a float, so amountCents 1250 becomes 12.5, and the overrun price is
     * scaled the same way.
     */
    fun mapPriceEstimation(priceEstimationEntity: PriceEstimationEntity): PriceEstimation =
        PriceEstimation(
            amount = priceEstimationEntity.amountCents / 100f,
            kmPackage = priceEstimationEntity.kmPackage,
            isCarsharing = priceEstimationEntity.carsharing,
            overrunPricePerKm = priceEstimationEntity.overrunPricePerKmInCents / 100f,
        )

    companion object
}
