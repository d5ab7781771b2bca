/*
 * Wraps an AnalyticsTracker in a Runnable that reports the access-driver close submit-on event;
 * HandshakeStepSelector uses it as the second action for in-progress access rentals.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.driver.analytics;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;

final class ShowCodeAction implements Runnable {

    private final AnalyticsTracker presenter;

    private ShowCodeAction(AnalyticsTracker presenter) {
        this.presenter = presenter;
    }

    static Runnable create(AnalyticsTracker presenter) {
        return new ShowCodeAction(presenter);
    }

    @Override
    public void run() {
        presenter.trackAccessDriverCloseSubmitOn();
    }
}
