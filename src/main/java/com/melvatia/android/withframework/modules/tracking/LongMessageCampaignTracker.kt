/*
 * Sends analytics events under the fixed "Long Message Campaign" category, with the number as
 * text, adding a fixed label for see-more clicks.
 */
package com.melvatia.android.withframework.modules.tracking

import com.google.android.gms.analytics.Tracker
import com.melvatia.android.withframework.tracking.AnalyticsTracker

class LongMessageCampaignTracker(googleTracker: Tracker) : AnalyticsTracker(googleTracker) {

    /**
     * A null integer becomes the string "null" through Kotlin's nullable toString, so the event is
     * still sent.
     */
    fun trackLongMessageCampaign(integer: Int?) {
        trackEvent(ANALYTICS_EVENT_CATEGORY, integer.toString())
    }

    fun trackLongMessageSeeMore(integer: Int?) {
        trackEventWithLabel(ANALYTICS_EVENT_CATEGORY, integer.toString(), "see more clicked")
    }

    companion object {
        private const val ANALYTICS_EVENT_CATEGORY = "Long Message Campaign"
    }
}
