/*
 * Converts between RentalLockEntity and the RentalLock model in both directions. Reading from the
 * network requires an id and turns cent amounts into Float units. Writing back sends only the
 * identity, address, times, message and damage waiver choice.
 */
package com.melvatia.android.withframework.network.mapper

import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.network.entities.RentalLockEntity

class RentalLockMapper {
    /**
     * Each cents field becomes a Float by dividing by 100, so 2550 becomes 25.5, and a null amount
     * stays null. Some names differ between the two sides: startTime maps to startDate, comment to
     * driverMessage and kmPackage to kmsIncluded.
     */
    fun toRentalLock(rentalLockEntity: RentalLockEntity) =
            when (rentalLockEntity.id) {
                // An entity without an id cannot become a RentalLock, so this throws
                // IllegalStateException to the caller.
                null -> throw IllegalStateException("Trying to map a RentalLockEntity to a RentalLock without an id.")
                else ->
                    RentalLock(
                            id = rentalLockEntity.id,
                            vehicleId = rentalLockEntity.vehicleId,
                            addressId = rentalLockEntity.addressId,
                            startDate = rentalLockEntity.startTime,
                            endDate = rentalLockEntity.endTime,
                            driverMessage = rentalLockEntity.comment,
                            isDamageWaiverSelected = rentalLockEntity.isDamageWaiverSelected,
                            isCarsharing = rentalLockEntity.isCarsharing,
                            kmsIncluded = rentalLockEntity.kmPackage,
                            baseReservationCost = rentalLockEntity.reservationAmountCents?.let { it.toFloat() / 100 },
                            damageWaiverTotalCost = rentalLockEntity.damageWaiverAmountCents?.let { it.toFloat() / 100 },
                            totalReservationCost = rentalLockEntity.minDriverTotalAmountCents?.let { it.toFloat() / 100 }
                    )
            }

    /**
     * Cost, km-package and carsharing values are not copied back into the entity, and the model's
     * dates and message map to startTime, endTime and comment.
     */
    fun toRentalLockEntity(rentalLock: RentalLock) =
            RentalLockEntity(
                    id = rentalLock.id,
                    vehicleId = rentalLock.vehicleId,
                    addressId = rentalLock.addressId,
                    startTime = rentalLock.startDate,
                    endTime = rentalLock.endDate,
                    comment = rentalLock.driverMessage,
                    isDamageWaiverSelected = rentalLock.isDamageWaiverSelected
            )

    companion object
}
