/*
 * Reports screen views for the driver profile web views. Each method passes one fixed screen name
 * to the trackScreen it inherits from AnalyticsTracker, which is built on the Google Analytics
 * tracker given to the constructor.
 */
package com.melvatia.android.withframework.screens.driverprofile.tracking

import com.google.android.gms.analytics.Tracker
import com.melvatia.android.withframework.tracking.AnalyticsTracker

class DriverProfileTracker(googleTracker: Tracker) : AnalyticsTracker(googleTracker){

    fun trackDriverInfoForm(){
        trackScreen("Driver Info Form Webview")
    }

    fun trackDriverCardForm(){
        trackScreen("Driver Card Form Webview")
    }

    fun trackDriverStatement(){
        trackScreen("Driver Statement Webview")
    }

    fun trackDriverOffers(){
        trackScreen("Driver Offers Webview")
    }

    companion object { }

}
