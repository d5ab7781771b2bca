/*
 * Routes the owner handshake screen's nine numbered events to analytics calls, choosing the event
 * set once from the rental. The constructor tests two facts, whether the rental is in progress and
 * whether it has an access box, and calls one of four bind methods. That method fills every step
 * field with a Runnable over the same tracker. Each runStep method only runs its field, so callers
 * fire events by slot number while the rental-specific choice stays here. In-progress rentals get
 * the close events and the others get the start events.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.owner.actions;

import com.melvatia.android.withframework.models.BoxBehavior;
import com.melvatia.android.withframework.models.Rental;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

public final class HandshakeActions {

    private AnalyticsTracker view;

    /**
     * The slots keep a fixed order across all four bind methods: push received, wait for response,
     * SMS on, SMS off, odometer submit on, odometer submit off, status check on, status check off,
     * confirmed. Every bind method sets all nine, so none is null after construction.
     */
    private Runnable stepOne;
    private Runnable stepTwo;
    private Runnable stepThree;
    private Runnable stepFour;
    private Runnable stepFive;
    private Runnable stepSix;
    private Runnable stepSeven;
    private Runnable stepEight;
    private Runnable stepNine;

    public HandshakeActions(AnalyticsTracker view, Rental rental) {
        this.view = view;
        // Picks the tracking callbacks matching the rental state and box behaviour.
        boolean isInProgress = rental.status() == Rental.RentalStatus.IN_PROGRESS;
        // An absent box behaviour yields null, and ACCESS.equals(null) is false, so a rental
        // without one takes a non-access branch.
        boolean isAccessBox = BoxBehavior.ACCESS.equals(rental.boxBehaviorOptional().orNull());
        if (isInProgress && isAccessBox) {
            bindInProgressAccess();
        } else if (isInProgress) {
            bindInProgressOther();
        } else if (isAccessBox) {
            bindIdleAccess();
        } else {
            bindIdleOther();
        }
    }

    private void bindInProgressAccess() {
        stepOne = HandshakeStep10.create(view);
        stepTwo = HandshakeStep11.create(view);
        stepThree = HandshakeStep22.create(view);
        stepFour = HandshakeStep31.create(view);
        // No odometer event is bound for access boxes, so slots five and six are empty lambdas,
        // and runStepFive or runStepSix records nothing.
        stepFive = () -> {};
        stepSix = () -> {};
        stepSeven = HandshakeStep06.create(view);
        stepEight = HandshakeStep07.create(view);
        stepNine = HandshakeStep08.create(view);
    }

    private void bindInProgressOther() {
        stepOne = HandshakeStep09.create(view);
        stepTwo = HandshakeStep12.create(view);
        stepThree = HandshakeStep13.create(view);
        stepFour = HandshakeStep14.create(view);
        stepFive = HandshakeStep15.create(view);
        stepSix = HandshakeStep16.create(view);
        stepSeven = HandshakeStep17.create(view);
        stepEight = HandshakeStep18.create(view);
        stepNine = HandshakeStep19.create(view);
    }

    private void bindIdleAccess() {
        stepOne = HandshakeStep20.create(view);
        stepTwo = HandshakeStep21.create(view);
        stepThree = HandshakeStep23.create(view);
        stepFour = HandshakeStep24.create(view);
        // As in the in-progress access case, the two odometer slots stay no-ops.
        stepFive = () -> {};
        stepSix = () -> {};
        stepSeven = HandshakeStep25.create(view);
        stepEight = HandshakeStep26.create(view);
        stepNine = HandshakeStep27.create(view);
    }

    private void bindIdleOther() {
        stepOne = HandshakeStep28.create(view);
        stepTwo = HandshakeStep29.create(view);
        stepThree = HandshakeStep30.create(view);
        stepFour = HandshakeStep32.create(view);
        stepFive = HandshakeStep01.create(view);
        stepSix = HandshakeStep02.create(view);
        stepSeven = HandshakeStep03.create(view);
        stepEight = HandshakeStep04.create(view);
        stepNine = HandshakeStep05.create(view);
    }

    /**
     * Each runStep method runs whatever was bound to its slot, so the event depends on the rental
     * state read at construction, not on the rental's current state.
     */
    public void runStepOne() {
        stepOne.run();
    }

    public void runStepTwo() {
        stepTwo.run();
    }

    public void runStepThree() {
        stepThree.run();
    }

    public void runStepFour() {
        stepFour.run();
    }

    public void runStepFive() {
        stepFive.run();
    }

    public void runStepSix() {
        stepSix.run();
    }

    public void runStepSeven() {
        stepSeven.run();
    }

    public void runStepEight() {
        stepEight.run();
    }

    public void runStepNine() {
        stepNine.run();
    }
}
