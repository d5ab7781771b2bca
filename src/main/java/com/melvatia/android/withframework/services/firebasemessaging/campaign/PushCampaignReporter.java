package com.melvatia.android.withframework.services.firebasemessaging.campaign;

import com.google.android.gms.a.f_2;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

public class PushCampaignReporter extends AnalyticsTracker {

    PushCampaignReporter(f_2 tracker) {
        super(tracker);
    }

    /**
     * One tracking event per received push, tagged with the campaign id.
     */
    public void reportReceived(String pushCampaignId) {
        trackEventWithLabel("PUSH Campaign", pushCampaignId, "Received");
    }
}
