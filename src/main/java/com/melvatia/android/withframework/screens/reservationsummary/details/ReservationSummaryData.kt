/*
 * Groups the vehicle, its reservation details and the rental lock into one holder with three
 * read-only properties, all required and non-null.
 */
package com.melvatia.android.withframework.screens.reservationsummary.details

import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.Vehicle
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails

class ReservationSummaryData(val vehicle: Vehicle, val reservationDetails: ReservationDetails, val rentalLock: RentalLock)
