/*
 * Copies the required latLng and title extras into a MapActivity. A missing extra throws
 * IllegalStateException, and a value of the wrong type fails its cast with ClassCastException.
 * latLng is checked before title.
 */
package com.melvatia.android.withframework.screens.map

import com.f2prateek.dart.Dart
import com.google.android.gms.maps.model.LatLng

object `MapActivity$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: Dart.Finder, injectionTarget: MapActivity, source: Any?) {
        injectionTarget.latLng = (finder.getExtra(source, "latLng") ?:
                throw IllegalStateException("Required extra with key 'latLng' for field 'latLng' was not found." +
                " If this extra is optional add '@Nullable' annotation."
        )) as LatLng

        injectionTarget.title = (finder.getExtra(source, "title") ?:
                throw IllegalStateException("Required extra with key 'title' for field 'title' was not found." +
                " If this extra is optional add '@Nullable' annotation."
        )) as String
    }
}
