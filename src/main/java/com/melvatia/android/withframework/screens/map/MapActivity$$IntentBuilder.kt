/*
 * Builds the intent for MapActivity in a fixed order: latLng, then title, then build. Neither
 * required extra can be skipped, and the keys match the ones the extra injector reads.
 */
package com.melvatia.android.withframework.screens.map

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler
import com.google.android.gms.maps.model.LatLng

class `MapActivity$$IntentBuilder`(context: Context) {

    private val intent = Intent(context, MapActivity::class.java)

    inner class TitleStep {
        fun title(title: String) = run {
            bundler.put("title", title)
            FinalStep()
        }
    }

    inner class FinalStep {
        fun build() = run {
            intent.putExtras(bundler.get())
            intent
        }
    }

    private val bundler = Bundler.create()

    fun latLng(latLng: LatLng) = run {
        bundler.put("latLng", latLng)
        TitleStep()
    }

}
