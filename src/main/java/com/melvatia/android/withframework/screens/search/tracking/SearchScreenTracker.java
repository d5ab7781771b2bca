/*
 * Sends analytics hits for the driver search flow through the inherited trackEvent,
 * trackEventWithLabel and trackScreen helpers. Every event method passes "Driver Search" as the
 * first argument, and the screen methods pass separate screen names.
 */
package com.melvatia.android.withframework.screens.search.tracking;

import com.google.android.gms.analytics.Tracker;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

/**
 * Trackers for when in the Driver Search
 */
public class SearchScreenTracker extends AnalyticsTracker {
    public SearchScreenTracker(Tracker googlePlayServicesClient) {
        super(googlePlayServicesClient);
    }

    public void trackManualSearch() {
        trackEvent("Driver Search", "Manual search");
    }

    public void trackAutoSearch() {
        trackEvent("Driver Search", "Auto search");
    }

    public void trackResultsListScreen() {
        trackScreen("Driver Search Results List");
    }

    public void trackResultsMapScreen() {
        trackScreen("Driver Search Results Map");
    }

    /**
     * The two toggle methods share one action string and differ only by label, so the direction of
     * the switch is carried in the label.
     */
    public void trackSwitchToList() {
        trackEventWithLabel("Driver Search", "List/Map toggle", "Switch to List");
    }

    public void trackSwitchToMap() {
        trackEventWithLabel("Driver Search", "List/Map toggle", "Switch to Map");
    }

    public void trackMoveMap() {
        trackEvent("Driver Search", "Move Map");
    }

    /**
     * Sends exactly the same two strings as trackMoveMap, so the resulting events cannot be told
     * apart.
     */
    public void trackMoveMapAgain() {
        trackEvent("Driver Search", "Move Map");
    }

    public void trackQuickAnswerOwnerSearch() {
        trackEvent("Driver Search", "Quick Answer Owner Search");
    }
}
