/*
 * Slot-eight Runnable for HandshakeActions when the rental is in progress without an access box;
 * run() calls trackBoxlessOwnerCloseStatusCheckOff on the tracker given to create().
 */
package com.melvatia.android.withframework.screens.rentalhandshake.owner.actions;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;

final class HandshakeStep18 implements Runnable {

    private final AnalyticsTracker view;

    private HandshakeStep18(AnalyticsTracker view) {
        this.view = view;
    }

    static Runnable create(AnalyticsTracker view) {
        return new HandshakeStep18(view);
    }

    @Override
    public void run() {
        view.trackBoxlessOwnerCloseStatusCheckOff();
    }
}
