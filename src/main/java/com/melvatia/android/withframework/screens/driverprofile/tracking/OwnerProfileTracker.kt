/*
 * Reports owner profile web view screens by passing a fixed name for the info form or the
 * statement to the trackScreen it inherits from AnalyticsTracker.
 */
package com.melvatia.android.withframework.screens.driverprofile.tracking

import com.google.android.gms.analytics.Tracker
import com.melvatia.android.withframework.tracking.AnalyticsTracker

class OwnerProfileTracker(googleTracker: Tracker) : AnalyticsTracker(googleTracker){

    fun trackOwnerInfoForm(){
        trackScreen("Owner Info Form Webview")
    }

    fun trackOwnerStatement(){
        trackScreen("Owner Statement Webview")
    }

    companion object{ }

}
