/*
 * Slot-eight Runnable for HandshakeActions when the rental is in progress on an access box; run()
 * calls trackAccessOwnerCloseStatusCheckOff on the tracker given to create().
 */
package com.melvatia.android.withframework.screens.rentalhandshake.owner.actions;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;

final class HandshakeStep07 implements Runnable {

    private final AnalyticsTracker view;

    private HandshakeStep07(AnalyticsTracker view) {
        this.view = view;
    }

    static Runnable create(AnalyticsTracker view) {
        return new HandshakeStep07(view);
    }

    @Override
    public void run() {
        view.trackAccessOwnerCloseStatusCheckOff();
    }
}
