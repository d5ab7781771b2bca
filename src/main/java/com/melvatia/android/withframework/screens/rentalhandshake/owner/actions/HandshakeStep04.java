/*
 * Slot-eight Runnable for HandshakeActions when the rental is neither in progress nor on an access
 * box; run() calls trackBoxlessOwnerStartStatusCheckOff on the tracker given to create().
 */
package com.melvatia.android.withframework.screens.rentalhandshake.owner.actions;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;

final class HandshakeStep04 implements Runnable {

    private final AnalyticsTracker view;

    private HandshakeStep04(AnalyticsTracker view) {
        this.view = view;
    }

    static Runnable create(AnalyticsTracker view) {
        return new HandshakeStep04(view);
    }

    @Override
    public void run() {
        view.trackBoxlessOwnerStartStatusCheckOff();
    }
}
