/*
 * Bundles a rental lock with its reservation details into one value with two read-only properties.
 */
package com.melvatia.android.withframework.screens.reservationconfirmation.injection

import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails

class ReservationConfirmationArgs(
        val rentalLock: RentalLock,
        val reservationDetails: ReservationDetails
)
