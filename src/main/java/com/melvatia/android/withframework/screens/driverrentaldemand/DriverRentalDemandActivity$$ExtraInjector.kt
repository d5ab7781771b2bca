package com.melvatia.android.withframework.screens.driverrentaldemand

class `DriverRentalDemandActivity$$ExtraInjector` {
    companion object {
        @JvmStatic
        fun inject(finder: com.f2prateek.dart.Dart.Finder, target: DriverRentalDemandActivity, source: Any?) {
            // A missing or null extra fails fast, because the component needs the demand id.
            val extra = finder.getExtra(source, "rentalDemandId")
            if (extra == null) {
                throw IllegalStateException("Required extra with key 'rentalDemandId' for field 'rentalDemandId' was not found. If this extra is optional add '@Nullable' annotation.")
            }
            target.rentalDemandId = extra as Int
        }
    }
}
