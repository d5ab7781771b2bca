/*
 * Wraps an AnalyticsTracker in a Runnable that reports the access-driver start confirmed event;
 * HandshakeStepSelector uses it as the first action for access rentals not in progress.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.driver.analytics;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;

final class ValidateAction implements Runnable {

    private final AnalyticsTracker presenter;

    private ValidateAction(AnalyticsTracker presenter) {
        this.presenter = presenter;
    }

    static Runnable create(AnalyticsTracker presenter) {
        return new ValidateAction(presenter);
    }

    @Override
    public void run() {
        presenter.trackAccessDriverStartConfirmed();
    }
}
