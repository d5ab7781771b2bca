/*
 * Bundles what the card authorisation confirmation needs: the reservation id and authorisation
 * code, which may be null, plus the vehicle, reservation details and rental lock, which are always
 * required.
 */
package com.melvatia.android.withframework.screens.confirmcardauth.presenter

import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.Vehicle
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails

class ConfirmCardAuthParams (

    val reservationId: Int?,
    val authCode: String?,
    val vehicle: Vehicle,
    val reservationDetails: ReservationDetails,
    val rentalLock: RentalLock

)
