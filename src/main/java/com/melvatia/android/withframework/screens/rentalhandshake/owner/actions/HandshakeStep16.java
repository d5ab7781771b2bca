/*
 * Slot-six Runnable for HandshakeActions when the rental is in progress without an access box;
 * run() calls trackBoxlessOwnerCloseOdometerSubmitOff on the tracker given to create().
 */
package com.melvatia.android.withframework.screens.rentalhandshake.owner.actions;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;

final class HandshakeStep16 implements Runnable {

    private final AnalyticsTracker view;

    private HandshakeStep16(AnalyticsTracker view) {
        this.view = view;
    }

    static Runnable create(AnalyticsTracker view) {
        return new HandshakeStep16(view);
    }

    @Override
    public void run() {
        view.trackBoxlessOwnerCloseOdometerSubmitOff();
    }
}
