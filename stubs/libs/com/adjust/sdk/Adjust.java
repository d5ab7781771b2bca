// Stand-in for the Adjust SDK (com.adjust.sdk, not served here): tracked events are kept in
// memory instead of being sent.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public final class Adjust {

    private static final List<AdjustEvent> trackedEvents = new ArrayList<>();

    private static AdjustConfig config;

    private Adjust() {
    }

    /** Keeps the configuration the application starts the SDK with. */
    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }

    /** The events tracked so far, oldest first. */
    public static synchronized List<AdjustEvent> getTrackedEvents() {
        return new ArrayList<>(trackedEvents);
    }
}
