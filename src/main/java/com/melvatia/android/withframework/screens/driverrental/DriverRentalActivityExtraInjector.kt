/*
 * Reads the required 'rentalId' extra from the source through Dart's Finder and stores it in the
 * activity's rentalId. If the extra is absent, it throws IllegalStateException.
 */
package com.melvatia.android.withframework.screens.driverrental

class `DriverRentalActivity$$ExtraInjector` {
    companion object {
        @JvmStatic
        fun inject(finder: com.f2prateek.dart.Dart.Finder, target: DriverRentalActivity, source: Any?) {
            val extra = finder.getExtra(source, "rentalId");
            if (extra == null) {
                throw IllegalStateException("Required extra with key 'rentalId' for field 'rentalId' was not found. If this extra is optional add '@Nullable' annotation.");
            }
            // The cast throws ClassCastException if the extra holds something other than an
            // Integer.
            target.rentalId = extra as Integer;
        }
    }
}
