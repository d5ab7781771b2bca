/*
 * Slot-five Runnable for HandshakeActions when the rental is in progress without an access box;
 * run() calls trackBoxlessOwnerCloseOdometerSubmitOn on the tracker given to create().
 */
package com.melvatia.android.withframework.screens.rentalhandshake.owner.actions;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;

final class HandshakeStep15 implements Runnable {

    private final AnalyticsTracker view;

    private HandshakeStep15(AnalyticsTracker view) {
        this.view = view;
    }

    static Runnable create(AnalyticsTracker view) {
        return new HandshakeStep15(view);
    }

    @Override
    public void run() {
        view.trackBoxlessOwnerCloseOdometerSubmitOn();
    }
}
