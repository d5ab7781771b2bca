package com.melvatia.android.withframework.screens.publicdriverprofile

import com.b.a.a_2

object `PublicDriverProfileActivity$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: a_2.a_3, target: PublicDriverProfileActivity, source: Any?) {
        // A missing extra throws IllegalStateException rather than leaving the lateinit field
        // unset. A non-Integer value fails the cast.
        val extraObjectdriverId: Any? = finder.a(source, "driverId")
        if (extraObjectdriverId != null) {
            target.driverId = extraObjectdriverId as Integer
        } else {
            throw IllegalStateException(
                    "Required extra with key 'driverId' for field 'driverId' was not found. If this extra is optional add '@Nullable' annotation.")
        }
    }
}
