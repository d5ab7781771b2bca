/*
 * Holds the vehicle, reservation details and rental lock together as three read-only properties.
 */
package com.melvatia.android.withframework.screens.addcreditcard.di

import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.Vehicle
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails

class RentalSession(
		val vehicle: Vehicle, val reservationDetails: ReservationDetails, val rentalLock: RentalLock)
