/*
 * Wraps an AnalyticsTracker in a Runnable that reports the boxless-driver close confirmed event;
 * HandshakeStepSelector uses it as the first action for in-progress boxless rentals.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.driver.analytics;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;

final class OpenFormAction implements Runnable {

    private final AnalyticsTracker presenter;

    private OpenFormAction(AnalyticsTracker presenter) {
        this.presenter = presenter;
    }

    static Runnable create(AnalyticsTracker presenter) {
        return new OpenFormAction(presenter);
    }

    @Override
    public void run() {
        presenter.trackBoxlessDriverCloseConfirmed();
    }
}
