/*
 * Slot-four Runnable for HandshakeActions when the rental is neither in progress nor on an access
 * box; run() calls trackBoxlessOwnerStartSmsOff on the tracker given to create().
 */
package com.melvatia.android.withframework.screens.rentalhandshake.owner.actions;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;

final class HandshakeStep32 implements Runnable {

    private final AnalyticsTracker view;

    private HandshakeStep32(AnalyticsTracker view) {
        this.view = view;
    }

    static Runnable create(AnalyticsTracker view) {
        return new HandshakeStep32(view);
    }

    @Override
    public void run() {
        view.trackBoxlessOwnerStartSmsOff();
    }
}
