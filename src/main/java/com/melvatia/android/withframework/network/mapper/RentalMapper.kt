/*
 * Builds the Rental model from a network Reservation through Rental's builder. Nullable network
 * values are wrapped in Guava Optionals, and cent amounts become euro Floats. Owner and driver
 * names are assembled from their first and last names, and the status enum is translated one to
 * one. mapAll applies the same mapping to every element of a list.
 */
package com.melvatia.android.withframework.network.mapper

import com.google.common.base.Optional
import com.google.common.base.Optional.fromNullable
import com.melvatia.android.withframework.models.Rental
import com.melvatia.android.withframework.network.entities.Reservation

class RentalMapper {
    /**
     * The end address and the box behavior go through fromNullable, so a null from either source
     * becomes an absent Optional instead of failing the build.
     */
    fun map(networkRentalEntity: Reservation): Rental {
        val pricingType = ConditionMapper.toModelCondition(networkRentalEntity.pricingType())
        // Owner revenue, driver base cost, driver total cost, damage waiver and cancellation fee
        // all pass through toEuros, so each one is an Optional Float in euros.
        val rentalBuilder = Rental.builder()
                .setId(networkRentalEntity.id())
                .setReservationStartDate(networkRentalEntity.reservationStartTime())
                .setReservationEndDate(networkRentalEntity.reservationEndTime())
                .setStartAddress(networkRentalEntity.startAddress().address())
                .setStartAddressLatitude(networkRentalEntity.startAddress().latitude())
                .setStartAddressLongitude(networkRentalEntity.startAddress().longitude())
                .setEndAddressOptional(Optional.fromNullable(addressText(networkRentalEntity
                        .endAddress())))
                .setBoxBehaviorOptional(fromNullable(BoxBehaviorMapper.toModelBehavior
                (networkRentalEntity.boxBehavior()
                        )))
                .setStatus(mapStatus(networkRentalEntity.status()))
                .setVehicle(VehicleMapper.toVehicle(networkRentalEntity.vehicle()))
                .setPricingType(pricingType)
                .setOwnerEstimatedRevenueEuros(toEuros(networkRentalEntity
                        .minOwnerTotalAmountCents
                                ()))
                .setDriverBaseCost(toEuros(networkRentalEntity.reservationAmountCents()))
                .setDriverTotalCost(toEuros(networkRentalEntity.minDriverTotalAmountCents()))
                .setDamageWaiverCost(toEuros(networkRentalEntity.damageWaiverAmountCents()))
                .setKmsIncluded(fromNullable(networkRentalEntity.kmPackage()))
                .setIsCarsharing(fromNullable(networkRentalEntity.isCarsharing()))
                .setContractUrl(fromNullable(networkRentalEntity.contractUrl()))
                .setConditionReportUrl(fromNullable(networkRentalEntity.edlUrl()))
                .setOwnerName(ownerName(networkRentalEntity))
                .setOwnerPhoneNumber(fromNullable(networkRentalEntity.ownerPhone()))
                .setOwnerEmailAddress(fromNullable(networkRentalEntity.ownerEmail()))
                .setDriverName(driverName(networkRentalEntity))
                .setDriverPhoneNumber(fromNullable(networkRentalEntity.driverPhone()))
                .setDriverEmailAddress(fromNullable(networkRentalEntity.driverEmail()))
                .setCancellationFee(toEuros(networkRentalEntity.cancellationFeeCents()))
                .setDriverId(networkRentalEntity.driverId())

        return rentalBuilder.build()
    }

    fun mapAll(networkRentalEntities: List<Reservation>): List<Rental> {
        // Order is preserved and an empty list gives an empty list. If map throws for any single
        // reservation, the whole call fails.
        return networkRentalEntities.map(this::map)
    }

    /**
     * Divides cents by 100 as a Float: 1999 gives Optional.of(19.99) and null gives
     * Optional.absent(). Because the value is a Float, it may not equal the decimal exactly.
     */
    private fun toEuros(cost: Int?) = cost?.let { Optional.of(it.toFloat() / 100) }
            ?: Optional.absent()

    /**
     * A null address gives null, which the caller turns into an absent Optional; otherwise the
     * address text of the Address2 is returned.
     */
    private fun addressText(address: Reservation.Address2?): String? {
        if (address == null) {
            return null
        } else {
            return address.address()
        }
    }

    /**
     * Absent only when both first and last name are null. Otherwise the parts present are joined
     * with a single space.
     */
    private fun ownerName(reservation: Reservation): Optional<String> {
        // For example, a null first name and a last name B give B with no leading space, because
        // listOfNotNull drops the null before joining.
        return if (null == reservation.ownerFirstName() && null == reservation.ownerLastName()) {
            Optional.absent()
        } else {
            Optional.of(listOfNotNull(reservation.ownerFirstName(), reservation.ownerLastName()).joinToString(" "))
        }
    }

    /**
     * Applies the same rule as ownerName to the driver's names: the result is absent only when
     * both names are null, and otherwise the non-null parts are joined by one space.
     */
    private fun driverName(reservation: Reservation): Optional<String> {
        return if (null == reservation.driverFirstName() && null == reservation.driverLastName()) {
            Optional.absent()
        } else {
            Optional.of(listOfNotNull(reservation.driverFirstName(), reservation.driverLastName()).joinToString(" "))
        }
    }

    /**
     * A null status maps to UNKNOWN. The when has no else, so every Reservation.Status2 constant
     * must have a branch here.
     */
    fun mapStatus(status: Reservation.Status2?) =
            when (status) {
                // Every non-null branch keeps the same constant name on both sides.
                null -> Rental.RentalStatus.UNKNOWN
                Reservation.Status2.PENDING_PREAUTH ->
                    Rental.RentalStatus.PENDING_PREAUTH
                Reservation.Status2.PRE_AUTH_FAILED ->
                    Rental.RentalStatus.PRE_AUTH_FAILED
                Reservation.Status2.PENDING ->
                    Rental.RentalStatus.PENDING
                Reservation.Status2.WAIT_FOR_DRIVER ->
                    Rental.RentalStatus.WAIT_FOR_DRIVER
                Reservation.Status2.CHECK_IN ->
                    Rental.RentalStatus.CHECK_IN
                Reservation.Status2.IN_PROGRESS ->
                    Rental.RentalStatus.IN_PROGRESS
                Reservation.Status2.CHECK_OUT ->
                    Rental.RentalStatus.CHECK_OUT
                Reservation.Status2.LOCKING ->
                    Rental.RentalStatus.LOCKING
                Reservation.Status2.CLOSED ->
                    Rental.RentalStatus.CLOSED
                Reservation.Status2.CANCELED ->
                    Rental.RentalStatus.CANCELED
                Reservation.Status2.ABORTED ->
                    Rental.RentalStatus.ABORTED
            }

    companion object
}
