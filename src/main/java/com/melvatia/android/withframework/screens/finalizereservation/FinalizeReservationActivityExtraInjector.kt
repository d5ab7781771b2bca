/*
 * Copies the three required intent extras into the activity's lateinit fields, using the same keys
 * the IntentBuilder writes. A missing extra throws IllegalStateException. An extra of the wrong
 * type fails at its as cast with ClassCastException.
 */
package com.melvatia.android.withframework.screens.finalizereservation

import com.f2prateek.dart.Dart
import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.Vehicle
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails

object `FinalizeReservationActivity$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: Dart.Finder, target: FinalizeReservationActivity, source: Any) {
        // Extras are read and assigned in turn. A failure on a later key therefore leaves the
        // earlier fields already set on the target.
        val extra1 = finder.getExtra(source, "vehicle")
                ?: throw IllegalStateException("Required extra with key 'vehicle' for field 'vehicle' was not found. If this extra is optional add '@Nullable' annotation.")
        target.vehicle = extra1 as Vehicle

        val extra2 = finder.getExtra(source, "reservationDetails")
                ?: throw IllegalStateException("Required extra with key 'reservationDetails' for field 'reservationDetails' was not found. If this extra is optional add '@Nullable' annotation.")
        target.reservationDetails = extra2 as ReservationDetails

        val extra3 = finder.getExtra(source, "rentalLock")
                ?: throw IllegalStateException("Required extra with key 'rentalLock' for field 'rentalLock' was not found. If this extra is optional add '@Nullable' annotation.")
        target.rentalLock = extra3 as RentalLock
    }
}
