/*
 * Splits the map screen into a presenter that is handed the ready map, and a view that shows the
 * location and title and configures the map.
 */
package com.melvatia.android.withframework.screens.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.melvatia.android.withframework.screens.MelvatiaView

interface MapContract {
    interface Presenter : com.meldeno.android.framework.Presenter<View> {
        fun onMapReady(googleMap: GoogleMap?)
    }

    interface View : MelvatiaView<Presenter> {
        fun showLocation(location: LatLng)

        fun configureMap(googleMap: GoogleMap?)

        fun showTitle(title: String)
    }
}
