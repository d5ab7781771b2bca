/*
 * Wraps an AnalyticsTracker in a Runnable that reports the boxless-driver start submit-on event;
 * HandshakeStepSelector uses it as the second action for boxless rentals not in progress.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.driver.analytics;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;

final class ResetAction implements Runnable {

    private final AnalyticsTracker presenter;

    private ResetAction(AnalyticsTracker presenter) {
        this.presenter = presenter;
    }

    static Runnable create(AnalyticsTracker presenter) {
        return new ResetAction(presenter);
    }

    @Override
    public void run() {
        presenter.trackBoxlessDriverStartSubmitOn();
    }
}
