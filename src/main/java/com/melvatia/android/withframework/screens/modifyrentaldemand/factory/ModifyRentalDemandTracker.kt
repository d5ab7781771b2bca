/*
 * Records an owner's edit of a rental demand as one analytics event, sent through
 * AnalyticsTracker's trackEvent with a fixed label.
 */
package com.melvatia.android.withframework.screens.modifyrentaldemand.factory

import com.google.android.gms.analytics.Tracker
import com.melvatia.android.withframework.tracking.AnalyticsTracker

class ModifyRentalDemandTracker(googleTracker: Tracker) : AnalyticsTracker(googleTracker) {

    companion object {
        private val submitLabel = "Owner submit modification on rental demand"
    }

    fun sendEditEvent() {
        trackEvent("Owner edit rental demand", submitLabel)
    }
}
