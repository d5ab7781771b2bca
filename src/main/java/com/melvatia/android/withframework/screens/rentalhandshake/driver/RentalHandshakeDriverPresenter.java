/*
 * Drives the driver handshake. Each onResume2 shows a loader and loads the rental; the result
 * picks a UiState from its status and box behaviour, which is then applied, tracked and followed
 * by startScanning. A scanned token closes an IN_PROGRESS rental or starts a rental in any other
 * status. Success runs the step selector, shows the confirmation dialog and, after a close, may
 * launch feedback; failure re-arms the scanner after 1000 ms and shows an error.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.driver;

import com.melvatia.android.R;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.data.RentalService;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.models.BoxBehavior;
import com.melvatia.android.withframework.models.Rental;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.screens.rentalhandshake.driver.analytics.HandshakeStepSelector;
import com.melvatia.android.withframework.usecases.DelayUseCase;
import com.melvatia.android.withframework.modules.feedback.FeedbackPresenter;
import com.melvatia.android.withframework.modules.feedback.RatingDialogView;
import com.meldeno.android.framework.scheduler.IgnoringSubscriber;

public final class RentalHandshakeDriverPresenter extends MelvatiaPresenter<RentalHandshakeDriverContract.DriverView>
        implements RentalHandshakeDriverContract.DriverPresenter {

    private final RentalService rentalApi;
    private final UserRepository eventBus;
    private final RatingDialogView analytics;
    private final DelayUseCase scheduler;
    /**
     * Used only to load the rental; the token calls use rental.id() from the loaded object.
     */
    private final int rentalId;

    /**
     * Set when RentalSubscriber delivers; isRentalInProgress, and so the scan and verification
     * paths, need it loaded first.
     */
    private Rental rental;
    private RentalHandshakeDriverContract.DriverView.UiState uiState;

    /**
     * Rebuilt for each loaded rental with the tracker; verification outcomes call its runFirst,
     * runSecond and runThird.
     */
    private HandshakeStepSelector model;


    RentalHandshakeDriverPresenter(int rentalId, RentalService rentalApi, UserRepository eventBus,
                    RatingDialogView analytics,
                    DelayUseCase scheduler,
                    AnalyticsTracker analyticsTracker) {
        super(analyticsTracker);
        this.rentalId = rentalId;
        this.rentalApi = rentalApi;
        this.eventBus = eventBus;
        this.analytics = analytics;
        this.scheduler = scheduler;
    }

    @Override
    public void onResume2() {
        super.onResume2();

        getView().showLoader();
        // Loads on every resume, so returning to the screen recomputes the state and starts
        // scanning again.
        rentalApi.loadRental(rentalId, new RentalSubscriber());
    }

    private boolean isRentalInProgress() {
        return Rental.RentalStatus.IN_PROGRESS.equals(rental.status());
    }

    /**
     * Each constant maps to one tracker event; computeUiState always assigns a state before this
     * runs.
     */
    private void trackUiState(RentalHandshakeDriverContract.DriverView.UiState uiState) {
        switch (uiState) {
            case START_ACCESS:
                getTracker().trackAccessDriverScanStart();
                break;
            case CLOSE_ACCESS:
                getTracker().trackAccessDriverScanClose();
                break;
            case START_BOXLESS:
                getTracker().trackBoxlessDriverScanStart();
                break;
            case CLOSE_BOXLESS:
                getTracker().trackBoxlessDriverScanClose();
                break;
        }
    }

    @Override
    public void onPause2() {
        super.onPause2();
        getView().stopScanning();
    }

    private void computeUiState() {
        // Any value other than BoxBehavior.ACCESS from orNull(), including null, selects a BOXLESS
        // state.
        boolean hasBox = BoxBehavior.ACCESS.equals(rental.boxBehaviorOptional().orNull());
        // Example: IN_PROGRESS with ACCESS gives CLOSE_ACCESS, while any other status with no
        // behaviour gives START_BOXLESS.
        if (isRentalInProgress()) {
            if (hasBox) uiState = RentalHandshakeDriverContract.DriverView.UiState.CLOSE_ACCESS;
            else uiState = RentalHandshakeDriverContract.DriverView.UiState.CLOSE_BOXLESS;
        } else {
            if (hasBox) uiState = RentalHandshakeDriverContract.DriverView.UiState.START_ACCESS;
            else uiState = RentalHandshakeDriverContract.DriverView.UiState.START_BOXLESS;
        }
    }

    @Override
    public void onQrCodeScanned(String qrCodeToken) {
        // The verifying UI and the camera stop come before the request, so no further code is read
        // while one is checked.
        getView().showVerifyingCode();
        getView().stopScanning();

        if (isRentalInProgress()) {
            rentalApi.closeRentalWithToken(rental.id(), qrCodeToken, new CodeVerificationSubscriber());
        } else {
            rentalApi.startRentalWithToken(rental.id(), qrCodeToken, new CodeVerificationSubscriber());
        }
    }

    class RentalSubscriber extends LoggingSubscriber {
        @Override
        public void onNext(Object o) {
            onRentalLoaded((Rental) o);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            getView().hideLoader();
        }

        /**
         * Stores the rental and a new step selector first, then computes and applies the state
         * before startScanning, so the prompt and confirmation ids are set before any code can be
         * read.
         */
        public void onRentalLoaded(Rental rental) {
            super.onNext(rental);
            RentalHandshakeDriverPresenter.this.rental = rental;
            RentalHandshakeDriverPresenter.this.model = new HandshakeStepSelector(getTracker(), rental);

            computeUiState();
            getView().applyUiState(uiState);
            trackUiState(uiState);
            getView().startScanning();
        }
    }

    @Override
    public void onConfirmed() {
        // Finishing the view is all confirmation does; both the dialog button and the activity's
        // top-left button reach here.
        getView().finish();
    }

    class CodeVerificationSubscriber extends LoggingSubscriber {
        @Override
        public void onNext(Object o) {
            onCodeVerified((Void) o);
        }

        public void onCodeVerified(Void rental) {
            super.onNext(rental);

            model.runSecond();
            model.runFirst();

            getView().showConfirmationDialog();
            // The rental was not reloaded after the scan, so true here means a close just
            // succeeded.
            if (isRentalInProgress()) {
                eventBus.getStoredFlag(new FirstRentalClosedSubscriber());
            }
        }

        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            // On failure runThird runs, then the scanner resumes after a 1000 ms delay with the
            // idle border, while the message shows at once; the pulse runs until that delay ends.
            model.runThird();

            getView().restartScanning(1000);
            getView().showMessage(R.string.rental_handshake_driver_code_error);
        }
    }

    class FirstRentalClosedSubscriber extends LoggingSubscriber {
        @Override
        public void onNext(Object o) {
            onFirstRentalChecked((Boolean) o);
        }

        public void onFirstRentalChecked(Boolean firstRental) {
            super.onNext(firstRental);
            // Only a false flag acts: user data is cleared, and DelayUseCase is given a task that
            // starts DRIVER_FIRST_RENTAL_CLOSED feedback, with the value 1. Both results go to
            // IgnoringSubscriber.
            if (!firstRental) {
                eventBus.clearUserData(new IgnoringSubscriber());
                scheduler.execute(new IgnoringSubscriber(),
                        DelayUseCase.DelayParams.of(() -> analytics.startFeedback(FeedbackPresenter.FeedbackSource.DRIVER_FIRST_RENTAL_CLOSED), 1)
                );
            }
        }
    }

}
