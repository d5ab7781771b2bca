/*
 * Chooses three tracking Runnables once, at construction, from the rental's status and box
 * behaviour, then exposes them as runFirst, runSecond and runThird. In every branch the first
 * reports a Confirmed event, the second a SubmitOn event and the third a SubmitOff event, for the
 * start or close flow of access or boxless drivers.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.driver.analytics;

import com.melvatia.android.withframework.models.BoxBehavior;
import com.melvatia.android.withframework.models.Rental;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

public final class HandshakeStepSelector {

    private AnalyticsTracker presenter;
    private Runnable firstAction;
    private Runnable secondAction;
    private Runnable thirdAction;

    /**
     * The rental is read only here, so later changes to it do not change the chosen actions; a
     * null rental throws NullPointerException in selectActions.
     */
    public HandshakeStepSelector(AnalyticsTracker presenter, Rental rental) {
        this.presenter = presenter;
        selectActions(rental);
    }

    // Picks the tracking calls by rental state (start or close) and box behaviour (access or boxless).
    private void selectActions(Rental rental) {
        // An in-progress rental selects close events, and any other status, null included, selects
        // start events.
        boolean isRentalInProgress = Rental.RentalStatus.IN_PROGRESS.equals(rental.status());
        // A missing box behaviour becomes null and compares unequal, so it falls into the boxless
        // branches.
        boolean doesRentalHaveDigitalAccess = BoxBehavior.ACCESS.equals(rental.boxBehaviorOptional().orNull());
        if (isRentalInProgress) {
            if (doesRentalHaveDigitalAccess) {
                firstAction = StartAccessAction.create(presenter);
                secondAction = ShowCodeAction.create(presenter);
                thirdAction = CancelAction.create(presenter);
            } else {
                firstAction = OpenFormAction.create(presenter);
                secondAction = CloseFormAction.create(presenter);
                thirdAction = SubmitAction.create(presenter);
            }
        } else {
            if (doesRentalHaveDigitalAccess) {
                firstAction = ValidateAction.create(presenter);
                secondAction = ScanAction.create(presenter);
                thirdAction = ReturnAction.create(presenter);
            } else {
                firstAction = NotifyAction.create(presenter);
                secondAction = ResetAction.create(presenter);
                thirdAction = ConfirmAction.create(presenter);
            }
        }
    }

    public void runFirst() {
        // Example: for an in-progress access rental this reports the access-driver close confirmed
        // event.
        firstAction.run();
    }

    public void runSecond() {
        secondAction.run();
    }

    public void runThird() {
        thirdAction.run();
    }
}
