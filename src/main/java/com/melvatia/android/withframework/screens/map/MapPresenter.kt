/*
 * Gives the map screen its location and title on restart. When the activity reports the map as
 * ready, it passes the map back so the view's configureMap applies the stored settings.
 */
package com.melvatia.android.withframework.screens.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.melvatia.android.withframework.screens.MelvatiaPresenter
import com.melvatia.android.withframework.tracking.AnalyticsTracker

class MapPresenter(
        private val latLng: LatLng,
        private val title: String,
        eventTracker: AnalyticsTracker
) : MelvatiaPresenter<MapContract.View>(eventTracker),
        MapContract.Presenter {

    override fun onRestart() {
        super.onRestart()

        view.showLocation(latLng)
        view.showTitle(title)
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        view.configureMap(googleMap)
    }

}
