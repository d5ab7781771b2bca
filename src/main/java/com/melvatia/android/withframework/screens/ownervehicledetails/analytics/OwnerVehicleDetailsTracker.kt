/*
 * Sends two analytics events for the owner vehicle details screen. Each goes through the inherited
 * trackEvent under one fixed screen name, and the event names live in private constants.
 */
package com.melvatia.android.withframework.screens.ownervehicledetails.analytics

import com.google.android.gms.analytics.Tracker
import com.melvatia.android.withframework.tracking.AnalyticsTracker

class OwnerVehicleDetailsTracker(googleTracker: Tracker) :
        AnalyticsTracker(googleTracker) {

    companion object {
        private
        val SCREEN_NAME = "Owner Vehicle Details"
        private
        val ACTIVATED_EVENT = "Owner's vehicle activated"
        private
        val DEACTIVATED_EVENT = "Owner's vehicle deactivated"
    }

    fun trackActivated() {
        trackEvent(SCREEN_NAME, ACTIVATED_EVENT)
    }

    fun trackDeactivated() {
        trackEvent(SCREEN_NAME, DEACTIVATED_EVENT)
    }
}
