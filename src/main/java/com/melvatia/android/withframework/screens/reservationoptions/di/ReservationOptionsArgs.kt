/*
 * Holds the vehicle, reservation details and rental lock that the reservation options screen
 * receives, and exposes each constructor argument unchanged as a read-only property.
 */
package com.melvatia.android.withframework.screens.reservationoptions.di

import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.Vehicle
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails

class ReservationOptionsArgs(vehicle: Vehicle, reservationDetails: ReservationDetails, rentalLock: RentalLock) {
    val vehicle = vehicle
    val reservationDetails = reservationDetails
    val rentalLock = rentalLock
}
