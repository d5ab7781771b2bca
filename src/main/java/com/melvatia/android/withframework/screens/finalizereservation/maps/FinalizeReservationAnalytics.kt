/*
 * Reports the final rental demand step through the inherited AnalyticsTracker helpers: one screen
 * view, and two events that each pass the step name as the first argument and their own name as
 * the second.
 */
package com.melvatia.android.withframework.screens.finalizereservation.maps

import com.google.android.gms.analytics.Tracker
import com.melvatia.android.withframework.tracking.AnalyticsTracker

class FinalizeReservationAnalytics(googleTracker: Tracker):AnalyticsTracker(googleTracker) {

    companion object {
        private val finalRentalDemandStep = "FinalRentalDemandStep"
        private val addPromoCodeStep = "AddPromoCode"
        private val sendRentalDemandStep = "SendRentalDemand"
    }

    fun trackFinalRentalDemandStep(){
        trackScreen(finalRentalDemandStep)
    }

    fun trackAddPromoCode(){
        trackEvent(finalRentalDemandStep, addPromoCodeStep)
    }

    fun trackSendRentalDemand(){
        trackEvent(finalRentalDemandStep, sendRentalDemandStep)
    }
}
