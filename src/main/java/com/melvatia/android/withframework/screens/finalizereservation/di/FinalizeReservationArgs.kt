/*
 * Bundles a vehicle, its reservation details and a rental lock into one object whose three
 * read-only properties are set once at construction.
 */
package com.melvatia.android.withframework.screens.finalizereservation.di

import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.Vehicle
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails

class FinalizeReservationArgs(
        val vehicle: Vehicle,
        val reservationDetails: ReservationDetails,
        val rentalLock: RentalLock
)
