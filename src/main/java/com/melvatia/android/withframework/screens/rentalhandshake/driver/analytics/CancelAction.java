/*
 * Wraps an AnalyticsTracker in a Runnable that reports the access-driver close submit-off event;
 * HandshakeStepSelector uses it as the third action for in-progress access rentals.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.driver.analytics;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;

final class CancelAction implements Runnable {

    private final AnalyticsTracker presenter;

    private CancelAction(AnalyticsTracker presenter) {
        this.presenter = presenter;
    }

    static Runnable create(AnalyticsTracker presenter) {
        return new CancelAction(presenter);
    }

    @Override
    public void run() {
        presenter.trackAccessDriverCloseSubmitOff();
    }
}
