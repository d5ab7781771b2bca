/*
 * Wraps an AnalyticsTracker in a Runnable that reports the boxless-driver start confirmed event;
 * HandshakeStepSelector uses it as the first action for boxless rentals not in progress.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.driver.analytics;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;

final class NotifyAction implements Runnable {

    private final AnalyticsTracker presenter;

    private NotifyAction(AnalyticsTracker presenter) {
        this.presenter = presenter;
    }

    static Runnable create(AnalyticsTracker presenter) {
        return new NotifyAction(presenter);
    }

    @Override
    public void run() {
        presenter.trackBoxlessDriverStartConfirmed();
    }
}
