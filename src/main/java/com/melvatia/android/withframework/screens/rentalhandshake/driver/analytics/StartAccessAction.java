/*
 * Wraps an AnalyticsTracker in a Runnable that reports the access-driver close confirmed event;
 * HandshakeStepSelector uses it as the first action for in-progress access rentals.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.driver.analytics;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;

final class StartAccessAction implements Runnable {

    private final AnalyticsTracker presenter;

    private StartAccessAction(AnalyticsTracker presenter) {
        this.presenter = presenter;
    }

    static Runnable create(AnalyticsTracker presenter) {
        return new StartAccessAction(presenter);
    }

    @Override
    public void run() {
        presenter.trackAccessDriverCloseConfirmed();
    }
}
