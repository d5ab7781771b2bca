/*
 * Wraps an AnalyticsTracker in a Runnable that reports the access-driver start submit-on event;
 * HandshakeStepSelector uses it as the second action for access rentals not in progress.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.driver.analytics;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;

final class ScanAction implements Runnable {

    private final AnalyticsTracker presenter;

    private ScanAction(AnalyticsTracker presenter) {
        this.presenter = presenter;
    }

    static Runnable create(AnalyticsTracker presenter) {
        return new ScanAction(presenter);
    }

    @Override
    public void run() {
        presenter.trackAccessDriverStartSubmitOn();
    }
}
