/*
 * Wraps an AnalyticsTracker in a Runnable that reports the boxless-driver close submit-on event;
 * HandshakeStepSelector uses it as the second action for in-progress boxless rentals.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.driver.analytics;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;

final class CloseFormAction implements Runnable {

    private final AnalyticsTracker presenter;

    private CloseFormAction(AnalyticsTracker presenter) {
        this.presenter = presenter;
    }

    static Runnable create(AnalyticsTracker presenter) {
        return new CloseFormAction(presenter);
    }

    @Override
    public void run() {
        presenter.trackBoxlessDriverCloseSubmitOn();
    }
}
