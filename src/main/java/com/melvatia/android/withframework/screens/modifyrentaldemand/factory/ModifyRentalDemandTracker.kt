package com.melvatia.android.withframework.screens.modifyrentaldemand.factory

import com.google.android.gms.a.f_2
import com.melvatia.android.withframework.tracking.AnalyticsTracker

class ModifyRentalDemandTracker(googleTracker: f_2) : AnalyticsTracker(googleTracker) {

    companion object {
        /**
         * The shared label that sendEditEvent passes as the second trackEvent argument.
         */
        private val submitLabel = "Owner submit modification on rental demand"
    }

    fun sendEditEvent() {
        trackEvent("Owner edit rental demand", submitLabel)
    }
}
