/*
 * Copies the required rentalId extra from a Dart source into the activity's rentalId field.
 */
package com.melvatia.android.withframework.screens.ownerrental

import com.f2prateek.dart.Dart

open class `OwnerRentalActivity$$ExtraInjector` {
    companion object {
        @JvmStatic
        fun inject(finder: Dart.Finder, target: OwnerRentalActivity, source: Any?) {
            var result: Any?

            result = finder.getExtra(source, "rentalId")
            // A missing extra, including one put as null by the intent builder, stops here with an
            // IllegalStateException.
            if (result == null) {
                throw IllegalStateException("Required extra with key 'rentalId' for field 'rentalId' was not found. If this extra is optional add '@Nullable' annotation.")
            }
            target.rentalId = result as Integer
        }
    }

}
