/*
 * Sends analytics for step 1 of the rental demand flow: one screen hit and two events, with both
 * events filed under the step-1 screen name, through the trackScreen and trackEvent helpers of
 * AnalyticsTracker.
 */
package com.melvatia.android.withframework.screens.reservationsummary.analytics

import com.google.android.gms.analytics.Tracker
import com.melvatia.android.withframework.tracking.AnalyticsTracker

class ReservationSummaryTracker(googleTracker: Tracker) : AnalyticsTracker(googleTracker) {

    companion object {
        private val step1Screen = "RentalDemandStep1"
        private val fillMessageBoxEvent = "FillMesageBox"
        private val goToStep2Event = "GoToRentalDemandStep2"
    }

    fun trackStep1Screen() = trackScreen(step1Screen)


    fun trackFillMessageBox() = trackEvent(step1Screen, fillMessageBoxEvent)


    fun trackGoToStep2() = trackEvent(step1Screen, goToStep2Event)

}
