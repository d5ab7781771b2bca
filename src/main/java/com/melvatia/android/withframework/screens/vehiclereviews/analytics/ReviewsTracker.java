package com.melvatia.android.withframework.screens.vehiclereviews.analytics;

import com.google.android.gms.analytics.Tracker;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

/**
 * Reports the vehicle reviews screen under one fixed name, so every visit counts as the same
 * screen.
 */
public class ReviewsTracker extends AnalyticsTracker {

    private static final String SCREEN_NAME = "VehicleReviews";

    public ReviewsTracker(Tracker googleTracker) {
        super(googleTracker);
    }

    public void trackScreen() {
        trackScreen(SCREEN_NAME);
    }
}
