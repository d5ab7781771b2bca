/*
 * Wraps an AnalyticsTracker in a Runnable that reports the boxless-driver start submit-off event;
 * HandshakeStepSelector uses it as the third action for boxless rentals not in progress.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.driver.analytics;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;

final class ConfirmAction implements Runnable {

    private final AnalyticsTracker presenter;

    private ConfirmAction(AnalyticsTracker presenter) {
        this.presenter = presenter;
    }

    static Runnable create(AnalyticsTracker presenter) {
        return new ConfirmAction(presenter);
    }

    @Override
    public void run() {
        presenter.trackBoxlessDriverStartSubmitOff();
    }
}
