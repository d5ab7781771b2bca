/*
 * Copies the three required extras for the reservation summary screen into the activity's fields,
 * reading each one by key from the given source through a Dart finder. Each value is checked for
 * null and then cast and assigned, in the order vehicle, reservation details, rental lock. A
 * missing extra stops injection with an IllegalStateException that names its key, and any fields
 * assigned before that point keep their values.
 */
package com.melvatia.android.withframework.screens.reservationsummary

import com.f2prateek.dart.Dart
import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.Vehicle
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails

object `ReservationSummaryActivity$$ExtraInjector` {
    /**
     * Exposed as a static method so that callers can reach it without the object instance.
     */
    @JvmStatic
    fun inject(finder: Dart.Finder, activity: ReservationSummaryActivity, source: Any) {
        val `object` = finder.getExtra(source, "vehicle")
        if (`object` == null) {
            throw IllegalStateException("Required extra with key \'vehicle\' for field \'vehicle\' was not found. If this extra is optional add \'@Nullable\' annotation.")
        }
        // The cast throws ClassCastException if the extra stored under this key has another type.
        activity.vehicle = `object` as Vehicle
        // One variable is reused for the last two reads, and each one is null-checked before it is
        // cast.
        var extra = finder.getExtra(source, "reservationDetails")
        if (extra == null) {
            throw IllegalStateException("Required extra with key \'reservationDetails\' for field \'reservationDetails\' was not found. If this extra is optional add \'@Nullable\' annotation.")
        }
        activity.reservationDetails = extra as ReservationDetails
        extra = finder.getExtra(source, "rentalLock")
        if (extra == null) {
            throw IllegalStateException("Required extra with key \'rentalLock\' for field \'rentalLock\' was not found. If this extra is optional add \'@Nullable\' annotation.")
        }
        activity.rentalLock = extra as RentalLock
    }
}
