/*
 * Wraps an AnalyticsTracker in a Runnable that reports the boxless-driver close submit-off event;
 * HandshakeStepSelector uses it as the third action for in-progress boxless rentals.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.driver.analytics;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;

final class SubmitAction implements Runnable {

    private final AnalyticsTracker presenter;

    private SubmitAction(AnalyticsTracker presenter) {
        this.presenter = presenter;
    }

    static Runnable create(AnalyticsTracker presenter) {
        return new SubmitAction(presenter);
    }

    @Override
    public void run() {
        presenter.trackBoxlessDriverCloseSubmitOff();
    }
}
