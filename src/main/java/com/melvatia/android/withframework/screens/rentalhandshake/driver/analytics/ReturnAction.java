/*
 * Wraps an AnalyticsTracker in a Runnable that reports the access-driver start submit-off event;
 * HandshakeStepSelector uses it as the third action for access rentals not in progress.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.driver.analytics;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;

final class ReturnAction implements Runnable {

    private final AnalyticsTracker presenter;

    private ReturnAction(AnalyticsTracker presenter) {
        this.presenter = presenter;
    }

    static Runnable create(AnalyticsTracker presenter) {
        return new ReturnAction(presenter);
    }

    @Override
    public void run() {
        presenter.trackAccessDriverStartSubmitOff();
    }
}
