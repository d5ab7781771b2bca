/*
 * Slot-nine Runnable for HandshakeActions when the rental is not in progress but on an access box;
 * run() calls trackAccessOwnerStartConfirmed on the tracker given to create().
 */
package com.melvatia.android.withframework.screens.rentalhandshake.owner.actions;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;

final class HandshakeStep27 implements Runnable {

    private final AnalyticsTracker view;

    private HandshakeStep27(AnalyticsTracker view) {
        this.view = view;
    }

    static Runnable create(AnalyticsTracker view) {
        return new HandshakeStep27(view);
    }

    @Override
    public void run() {
        view.trackAccessOwnerStartConfirmed();
    }
}
