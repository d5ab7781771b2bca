/*
 * Sends analytics for the vehicle details screen: a screen hit, and a start-rental-demand event
 * filed under that same screen name, both through the AnalyticsTracker helpers built on the Google
 * tracker.
 */
package com.melvatia.android.withframework.screens.reservationvehicledetails.analytics

import com.google.android.gms.analytics.Tracker
import com.melvatia.android.withframework.tracking.AnalyticsTracker

class VehicleDetailsTracker(googleTracker: Tracker) : AnalyticsTracker(googleTracker) {

    companion object {
        private val vehicleScreen = "VehicleScreenDetails"
        private val startRentalDemandEvent = "StartRentalDemandFlow"
    }

    fun trackVehicleScreen() = trackScreen(vehicleScreen)


    fun trackStartRentalDemand() = trackEvent(vehicleScreen, startRentalDemandEvent)

}
