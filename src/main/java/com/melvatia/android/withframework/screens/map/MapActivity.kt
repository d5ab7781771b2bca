/*
 * Shows one location on a map as a shaded circle, with a title, and centers the camera on it. The
 * map arrives asynchronously: each getMapAsync call ends in onMapReady, which passes the map to
 * the presenter, and the presenter calls configureMap back on this view. showLocation only stores
 * the circle and camera settings and asks for the map again, so configureMap is where they are
 * applied. latLng and title come from the intent extras and go into the component that supplies
 * the presenter.
 */
package com.melvatia.android.withframework.screens.map

import android.os.Bundle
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
import com.melvatia.android.withframework.di.AppComponent
import com.melvatia.android.withframework.di.factory.ActivityHolder
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity
import com.melvatia.android.withframework.screens.map.di.DaggerMapComponent
import com.melvatia.android.withframework.screens.map.di.MapCallback
import com.melvatia.android.withframework.screens.map.di.MapMarker
import javax.inject.Inject

class MapActivity : MelvatiaBaseActivity<MapContract.Presenter, MapCallback>(), OnMapReadyCallback,
        MapContract.View {

    private lateinit var mapFragment: SupportMapFragment
    @Inject lateinit var mapPresenter: MapPresenter
    // Set from the intent extras by the extra injector
    lateinit var latLng: LatLng
    lateinit var title: String
    /**
     * Stays null until showLocation runs, so earlier map callbacks leave the camera where it is.
     */
    private var cameraPosition: CameraPosition? = null
    private var circleOptions = CircleOptions()
    /**
     * The circle last added to the map. It is kept so configureMap can remove it before adding a
     * new one, which leaves only one circle on the map.
     */
    private var circle: Circle? = null

    override fun onInitialize(savedInstanceState: Bundle?) {
        super.onInitialize(savedInstanceState)
        setDisplayHomeAsUp(true)
        mapFragment = supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        // The map is delivered later to onMapReady below.
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        presenter.onMapReady(googleMap)
    }

    override fun showLocation(location: LatLng) {
        val code = ContextCompat.getColor(this, R.color.purple_30)
        // The radius is in meters, so the circle is about 800 m across. A stroke width of 0 draws
        // no outline.
        circleOptions = CircleOptions()
                .center(location)
                .radius(400.0)
                .fillColor(code)
                .strokeWidth(0f)
        // Targets the location at zoom 14, with no tilt and no bearing.
        cameraPosition = CameraPosition(location, 14f, 0f, 0f)
        // Asking for the map again makes configureMap run with the new settings, even if the map
        // was delivered earlier.
        mapFragment.getMapAsync(this)
    }

    override fun configureMap(googleMap: GoogleMap?) {
        // If the map is null, nothing is drawn and the stored settings wait for the next callback.
        if (googleMap != null) {
            cameraPosition?.let {
                val update = CameraUpdateFactory.newCameraPosition(it)
                googleMap.moveCamera(update)
            }
            circle?.remove()
            circle = googleMap.addCircle(circleOptions)
        }
    }

    override fun showTitle(title: String) {
        setTitle(title)
    }

    /**
     * Reads latLng and title, so the extras must be injected before this is called. An unset
     * lateinit throws.
     */
    override fun buildComponent(applicationComponent: AppComponent,
                                activityModule: ActivityHolder) = DaggerMapComponent.builder()
            .activityHolder(activityModule)
            .mapMarker(MapMarker(latLng, title))
            .appComponent(applicationComponent)
            .build()

    override fun injectComponent(component: MapCallback) = component.attachTo(this)

    /**
     * presenter and mapPresenter are the same object, and onMapReady reaches it through presenter.
     */
    override fun setUpPresenter() {
        presenter = mapPresenter
        mapPresenter.attachView(this)
    }

    override fun getLayoutId(): Int =
        R.layout.activity_map

    companion object {}
}
