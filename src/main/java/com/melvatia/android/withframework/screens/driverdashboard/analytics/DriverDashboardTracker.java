/*
 * Records driver dashboard interactions as analytics events, each public method sending one fixed
 * action string under the shared "Driver Dashboard" category through the inherited trackEvent.
 */
package com.melvatia.android.withframework.screens.driverdashboard.analytics;

import com.google.android.gms.analytics.Tracker;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;

public class DriverDashboardTracker extends AnalyticsTracker {

    /*package*/ DriverDashboardTracker(Tracker analytics) {
        super(analytics);
    }

    public void trackAcceptRentalDemand() {
        trackEvent("Driver Dashboard", "Driver Accept Rental Demand");
    }

    public void trackRefuseRentalDemand() {
        trackEvent("Driver Dashboard", "Driver Refuse Rental Demand");
    }

    public void trackCancelRentalDemandConfirmation() {
        trackEvent("Driver Dashboard", "Driver cancel popup confirmation rental demand");
    }

    public void trackHorizontalScroll() {
        trackEvent("Driver Dashboard", "Driver horizontal scroll");
    }

}
