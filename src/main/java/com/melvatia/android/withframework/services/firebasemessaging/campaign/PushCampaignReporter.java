/*
 * Sends one analytics event through the inherited trackEventWithLabel helper each time a push
 * campaign arrives, passing the campaign id between a fixed "PUSH Campaign" string and "Received".
 */
package com.melvatia.android.withframework.services.firebasemessaging.campaign;

import com.google.android.gms.analytics.Tracker;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

public class PushCampaignReporter extends AnalyticsTracker {

    PushCampaignReporter(Tracker tracker) {
        super(tracker);
    }

    public void reportReceived(String pushCampaignId) {
        trackEventWithLabel("PUSH Campaign", pushCampaignId, "Received");
    }
}
