/*
 * Copies the required driverId extra from source into the activity's field. A missing extra throws
 * IllegalStateException, and a value that isn't an Integer fails the cast.
 */
package com.melvatia.android.withframework.screens.publicdriverprofile

import com.f2prateek.dart.Dart

object `PublicDriverProfileActivity$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: Dart.Finder, target: PublicDriverProfileActivity, source: Any?) {
        val extraObjectdriverId: Any? = finder.getExtra(source, "driverId")
        if (extraObjectdriverId != null) {
            target.driverId = extraObjectdriverId as Integer
        } else {
            throw IllegalStateException(
                    "Required extra with key 'driverId' for field 'driverId' was not found. If this extra is optional add '@Nullable' annotation.")
        }
    }
}
