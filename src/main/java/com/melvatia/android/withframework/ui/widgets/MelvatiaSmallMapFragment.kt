/*
 * Shows a small map view centred on one location, with a filled circle around it, that the user
 * cannot move. showLocation stores the circle options, the camera position and an optional click
 * listener in fields, then requests the map asynchronously. onMapReady reads those fields back
 * when the map arrives, so it draws the values from the last showLocation call made before it
 * runs. A call made while the fragment has no activity is ignored.
 */
package com.melvatia.android.withframework.ui.widgets

import android.support.v4.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.melvatia.android.R

class MelvatiaSmallMapFragment : SupportMapFragment(), OnMapReadyCallback {

    private var circleOptions : CircleOptions = CircleOptions()
    private var cameraPosition: CameraPosition? = null
    private var cameraListener: GoogleMap.OnMapClickListener? = null
    /**
     * Kept so that each onMapReady can remove the circle drawn last time before adding a new one,
     * which leaves at most one circle on the map.
     */
    private var shownCircle: Circle? = null


    fun showLocation(location: LatLng, cameraListener: GoogleMap.OnMapClickListener?) {

        val activity = activity

        // The activity is needed to resolve the fill colour. Without it, nothing is stored and no
        // map is requested.
        if (activity != null) {
            val color = ContextCompat.getColor(activity, R.color.purple_30)

            // The Maps API measures circle radius in metres, so this is a 400 m disc with no
            // outline.
            this.circleOptions = CircleOptions()
                    .center(location)
                    .radius(400.0)
                    .fillColor(color)
                    .strokeWidth(0f)

            // Zoom 14, tilt 0 and bearing 0 give a flat, north-up view centred on the location.
            this.cameraPosition = CameraPosition(location, 14f, 0f, 0f)

            this.cameraListener = cameraListener

            this.getMapAsync(this)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        val cameraListener = this.cameraListener
        // The listener is only set when one was given. A later null does not clear a listener that
        // an earlier call set.
        if (cameraListener != null) {
            googleMap.setOnMapClickListener(cameraListener)
        }

        val ui = googleMap.uiSettings
        // The user cannot pan, zoom, tilt or rotate the map, so the camera stays where moveCamera
        // puts it.
        ui.setAllGesturesEnabled(false)

        val cameraPosition = this.cameraPosition
        if (cameraPosition != null) {
            val navigateToLocation = CameraUpdateFactory.newCameraPosition(cameraPosition)
            googleMap.moveCamera(navigateToLocation)
        }

        val circle = circleOptions
        shownCircle?.remove()
        shownCircle = googleMap.addCircle(circle)
    }

    companion object {
    }
}
