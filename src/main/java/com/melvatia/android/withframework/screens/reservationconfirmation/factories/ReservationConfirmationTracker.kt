/*
 * Reports analytics for the reservation confirmation screen through the inherited AnalyticsTracker
 * helpers: one screen view under the confirmation step name, and two events that pair that step
 * name with the follow-up action.
 */
package com.melvatia.android.withframework.screens.reservationconfirmation.factories

import com.google.android.gms.analytics.Tracker
import com.melvatia.android.withframework.tracking.AnalyticsTracker

class ReservationConfirmationTracker(googleTracker: Tracker) : AnalyticsTracker(googleTracker) {
    companion object {
        private val confirmationStep = "ConfirmationRentalDemandStep"
        private val searchOtherVehicles = "SearchOtherVehicles"
        private val driverDashboard = "DriverDashboard"
    }

    fun trackConfirmationStep() {
        trackScreen(confirmationStep)
    }

    fun trackSearchOtherVehicles() {
        trackEvent(confirmationStep, searchOtherVehicles)
    }

    fun trackDriverDashboard() {
        trackEvent(confirmationStep, driverDashboard)
    }
}
