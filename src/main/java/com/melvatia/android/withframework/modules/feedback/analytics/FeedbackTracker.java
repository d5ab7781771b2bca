/*
 * Analytics reporter for the feedback flow: it records screen views for the popup, the web view
 * and the store, plus rating events whose action text depends on the source saved by setSource.
 * Both rating events pass category "Feedback", the source-specific action, label "Feedback rating"
 * and the rating as value.
 */
package com.melvatia.android.withframework.modules.feedback.analytics;

import com.google.android.gms.analytics.Tracker;
import com.melvatia.android.withframework.modules.feedback.FeedbackPresenter;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

public class FeedbackTracker extends AnalyticsTracker {

    /**
     * Must be set before a rating is tracked; switching on a null enum throws
     * NullPointerException.
     */
    private FeedbackPresenter.FeedbackSource source;

    FeedbackTracker(Tracker tracker) {
        super(tracker);
    }

    public void setSource(FeedbackPresenter.FeedbackSource source) {
        this.source = source;
    }

    public void trackPopupShown() {
        trackScreen("Feedback Popup");
    }

    public void trackWebViewOpened() {
        trackScreen("Feedback WebView");
    }

    public void trackPlayStoreOpened() {
        trackScreen("Feedback Google Play Store");
    }

    public void trackPositiveRating(int value) {
        String action;
        // For example, OWNER_PROFILE with a rating of 5 reports action "Owner Profile positive
        // feedback" with value 5.
        switch (source) {
            case DRIVER_FIRST_RENTAL_CLOSED:
                action = "Driver First Rental Ended positive feedback";
                break;
            case DRIVER_PROFILE:
                action = "Driver Profile positive feedback";
                break;
            case OWNER_PROFILE:
                action = "Owner Profile positive feedback";
                break;
            default:
                action = null;
                break;
        }
        trackEventWithValue("Feedback", action, "Feedback rating", value);
    }

    public void trackNegativeRating(int value) {
        String action;
        // Mirrors trackPositiveRating; DRIVER_PROFILE with a rating of 2 reports "Driver Profile
        // negative feedback" with value 2.
        switch (source) {
            case DRIVER_FIRST_RENTAL_CLOSED:
                action = "Driver First Rental Ended negative feedback";
                break;
            case DRIVER_PROFILE:
                action = "Driver Profile negative feedback";
                break;
            case OWNER_PROFILE:
                action = "Owner Profile negative feedback";
                break;
            default:
                action = null;
                break;
        }
        trackEventWithValue("Feedback", action, "Feedback rating", value);
    }

}
