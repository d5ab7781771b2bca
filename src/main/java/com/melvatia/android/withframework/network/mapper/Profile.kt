/*
 * Copies a DriverProfileEntity into the DriverProfile model field by field, using named arguments
 * so that each value lands in the field of the same meaning.
 */
package com.melvatia.android.withframework.network.mapper

import com.melvatia.android.withframework.models.DriverProfile
import com.melvatia.android.withframework.network.entities.DriverProfileEntity

class Profile {
    fun map(driverProfileEntity: DriverProfileEntity) =
            DriverProfile(
                    firstName = driverProfileEntity.firstName,
                    lastName = driverProfileEntity.lastName,
                    closedRentalsCount = driverProfileEntity.closedRentalsCount,
                    kilometersDriven = driverProfileEntity.kilometersDriven,
                    verifiedByCustomerServiceDate = driverProfileEntity.verifiedByCustomerServiceDate,
                    positiveReviewsCount = driverProfileEntity.positiveReviewsCount,
                    reviewsCount = driverProfileEntity.reviewsCount,
                    reasonsCount = mapReasons(driverProfileEntity.reasonsCount)
            )
    /**
     * A missing reasons count stays null in the model. Otherwise vehicleOnTime and vehicleClean
     * are copied into a new DriverProfile.ReasonsCount.
     */
    private fun mapReasons(reasonsCount: DriverProfileEntity.ReasonsCount?) =
            when (reasonsCount) {
                null -> null
                else ->
                    DriverProfile.ReasonsCount(
                            vehicleOnTime = reasonsCount.vehicleOnTime,
                            vehicleClean = reasonsCount.vehicleClean
                    )

            }
}
