/*
 * Fills the rentalLock and reservationDetails fields of a ReservationConfirmationActivity from its
 * extras, read through the given Finder under keys matching the field names. Both extras are
 * required: a missing or null value throws IllegalStateException, so the intent must carry both.
 * The keys are the same ones the intent builder writes.
 */
package com.melvatia.android.withframework.screens.reservationconfirmation

import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails

object `ReservationConfirmationActivity$$ExtraInjector` {

    @JvmStatic
    fun inject(finder: com.f2prateek.dart.Dart.Finder, activity: ReservationConfirmationActivity, target: Any?) {
        activity.rentalLock = finder.getExtra(target, "rentalLock") as RentalLock? ?:
                throw IllegalStateException("Required extra with key 'rentalLock' for field 'rentalLock' was not found. If this extra is optional add '@Nullable' annotation.")
        activity.reservationDetails = finder.getExtra(target, "reservationDetails") as ReservationDetails? ?:
                throw IllegalStateException("Required extra with key 'reservationDetails' for field 'reservationDetails' was not found. If this extra is optional add '@Nullable' annotation.")
    }
}
