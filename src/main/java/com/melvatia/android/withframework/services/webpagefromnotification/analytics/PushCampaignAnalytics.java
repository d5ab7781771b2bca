/*
 * Records that a push campaign was opened by sending one event through the base AnalyticsTracker,
 * with the campaign name passed between two fixed strings.
 */
package com.melvatia.android.withframework.services.webpagefromnotification.analytics;

import com.google.android.gms.analytics.Tracker;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

public class PushCampaignAnalytics extends AnalyticsTracker {

    /**
     * Package-private, so instances come from PushCampaignAnalyticsFactory in the same package.
     */
    PushCampaignAnalytics(Tracker tracker)
    {
        super(tracker);
    }

    public void trackOpened(String campaignName) {
        // The name is passed through unchanged; the presenter only calls this with a non-null
        // name.
        this.trackEventWithLabel("PUSH Campaign", campaignName, "Opened");
    }
}
