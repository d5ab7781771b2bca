/*
 * Copies the extras that the finder reads from the target into the fields of a
 * ConfirmCardAuthActivity. The authorization id and URL are optional, and a missing one leaves its
 * field unchanged. The vehicle, reservation details and rental lock are required, and a missing
 * one throws IllegalStateException.
 */
package com.melvatia.android.withframework.screens.confirmcardauth

import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.Vehicle
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails

object `ConfirmCardAuthActivity$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: com.f2prateek.dart.Dart.Finder, activity: ConfirmCardAuthActivity, target: Any) {
        // One variable is reused for each lookup. Each value that is found is cast to its field's
        // type, so an extra stored under the right key with another type throws
        // ClassCastException.
        var value: Any?
        value = finder.getExtra(target, "cardAuthorizationId")
        if (value != null) {
            activity.cardAuthorizationId = value as Int
        }
        value = finder.getExtra(target, "cardAuthorizationUrl")
        if (value != null) {
            activity.cardAuthorizationUrl = value as String
        }
        // The required extras are set here so that buildComponent can read them. Reading one of
        // the lateinit fields before it is set throws.
        value = finder.getExtra(target, "vehicle")
        if (value == null) {
            throw IllegalStateException("Required extra with key 'vehicle' for field 'vehicle' was not found. If this extra is optional add '@Nullable' annotation.")
        }
        activity.vehicle = value as Vehicle
        value = finder.getExtra(target, "reservationDetails")
        if (value == null) {
            throw IllegalStateException("Required extra with key 'reservationDetails' for field 'reservationDetails' was not found. If this extra is optional add '@Nullable' annotation.")
        }
        activity.reservationDetails = value as ReservationDetails
        value = finder.getExtra(target, "rentalLock")
        if (value == null) {
            throw IllegalStateException("Required extra with key 'rentalLock' for field 'rentalLock' was not found. If this extra is optional add '@Nullable' annotation.")
        }
        activity.rentalLock = value as RentalLock
    }
}
