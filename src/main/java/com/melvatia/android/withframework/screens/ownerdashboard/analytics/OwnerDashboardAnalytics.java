/*
 * Sends one analytics event per owner action on a rental demand (accepting, refusing, cancelling
 * the confirmation popup), each through the inherited trackEvent with "Owner Dashboard" as its
 * first argument.
 */
package com.melvatia.android.withframework.screens.ownerdashboard.analytics;

import com.google.android.gms.analytics.Tracker;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

/**
 * Analytics for owner dashboard
 */
public class OwnerDashboardAnalytics extends AnalyticsTracker {

    OwnerDashboardAnalytics(Tracker googleAnalytics) {
        super(googleAnalytics);
    }

    public void trackAccept() {
        trackEvent("Owner Dashboard", "Owner Accept Rental Demand");
    }

    public void trackRefuse() {
        trackEvent("Owner Dashboard", "Owner Refuse Rental Demand");
    }

    public void trackCancel() {
        trackEvent("Owner Dashboard", "Owner cancel popup confirmation rental demand");
    }
}
