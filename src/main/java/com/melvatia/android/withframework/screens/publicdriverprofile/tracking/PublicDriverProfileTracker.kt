/*
 * Gives the public driver profile screen a tracker whose no-argument trackScreen always reports
 * the same fixed screen name through the inherited AnalyticsTracker.trackScreen.
 */
package com.melvatia.android.withframework.screens.publicdriverprofile.tracking

import com.google.android.gms.analytics.Tracker
import com.melvatia.android.withframework.tracking.AnalyticsTracker

class PublicDriverProfileTracker(googleTracker: Tracker) : AnalyticsTracker(googleTracker) {

    companion object {
        private const val SCREEN_NAME = "PublicDriverProfile"
    }

    fun trackScreen() {
        trackScreen(SCREEN_NAME)
    }
}
