/*
 * Reports the reservation options step to analytics through the inherited AnalyticsTracker
 * helpers: a screen view for step 2 of the rental demand, and a go-to-payment event.
 */
package com.melvatia.android.withframework.screens.reservationoptions.analytics

import com.google.android.gms.analytics.Tracker
import com.melvatia.android.withframework.tracking.AnalyticsTracker

class ReservationOptionsTracker(googleTracker: Tracker) : AnalyticsTracker(googleTracker) {
    companion object {
        private val rentalDemandStep2Event = "RentalDemandStep2"
        private val kmRangeSelectedEvent = "KmRangeSelected"
        private val goToPaymentStepEvent = "GoToPaymentStep"
    }

    fun trackRentalDemandStep2() {
        trackScreen(rentalDemandStep2Event)
    }

    fun trackGoToPaymentStep() {
        // The step-2 screen name is passed as the first argument, with the payment-step name as
        // the second.
        trackEvent(rentalDemandStep2Event, goToPaymentStepEvent)
    }
}
