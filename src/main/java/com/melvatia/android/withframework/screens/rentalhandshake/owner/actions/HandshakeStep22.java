/*
 * Slot-three Runnable for HandshakeActions when the rental is in progress on an access box; run()
 * calls trackAccessOwnerCloseSmsOn on the tracker given to create().
 */
package com.melvatia.android.withframework.screens.rentalhandshake.owner.actions;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;

final class HandshakeStep22 implements Runnable {

    private final AnalyticsTracker view;

    private HandshakeStep22(AnalyticsTracker view) {
        this.view = view;
    }

    static Runnable create(AnalyticsTracker view) {
        return new HandshakeStep22(view);
    }

    @Override
    public void run() {
        view.trackAccessOwnerCloseSmsOn();
    }
}
