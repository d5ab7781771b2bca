/*
 * Slot-one Runnable for HandshakeActions when the rental is in progress on an access box; run()
 * calls trackAccessOwnerClosePushReceived on the tracker given to create().
 */
package com.melvatia.android.withframework.screens.rentalhandshake.owner.actions;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;

final class HandshakeStep10 implements Runnable {

    private final AnalyticsTracker view;

    private HandshakeStep10(AnalyticsTracker view) {
        this.view = view;
    }

    static Runnable create(AnalyticsTracker view) {
        return new HandshakeStep10(view);
    }

    @Override
    public void run() {
        view.trackAccessOwnerClosePushReceived();
    }
}
