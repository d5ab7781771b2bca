/*
 * Drives the owner's side of a rental handshake screen. onRestart loads the rental by rentalId,
 * and RentalLoadSubscriber stores it, builds the HandshakeActions helper and picks the start or
 * close form from its status and box behavior. Form submission, SMS requests and status checks
 * each call RentalService with their own subscriber, which toggles the loader, runs a
 * HandshakeActions step and updates the view. The rental, vehicle and handshakeHelper fields stay
 * null until that first load, so every handler that reads them depends on onRestart having
 * delivered a rental. The submit paths treat only WAIT_FOR_DRIVER as a start, and the SMS path
 * treats only IN_PROGRESS as a close.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.owner;

import static com.melvatia.android.withframework.models.Rental.RentalStatus.CHECK_IN;
import static com.melvatia.android.withframework.models.Rental.RentalStatus.CHECK_OUT;
import static com.melvatia.android.withframework.models.Rental.RentalStatus.CLOSED;
import static com.melvatia.android.withframework.models.Rental.RentalStatus.IN_PROGRESS;
import static com.melvatia.android.withframework.models.Rental.RentalStatus.WAIT_FOR_DRIVER;

import com.melvatia.android.R;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.data.RentalService;
import com.melvatia.android.withframework.exceptions.IllegalRentalIdException;
import com.melvatia.android.withframework.exceptions.InvalidOdometerException;
import com.melvatia.android.withframework.models.BoxBehavior;
import com.melvatia.android.withframework.models.Rental;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.screens.rentalhandshake.owner.RentalHandshakeOwnerContract.View2.UiContext;
import com.melvatia.android.withframework.screens.rentalhandshake.owner.actions.HandshakeActions;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.RentalByIdUseCase;
import com.meldeno.android.framework.exception.FrameworkException;

import java.util.Locale;

import timber.log.Timber;

/**
 * Presenter for the owner side of the rental handshake.
 */
public final class RentalHandshakeOwnerPresenter extends MelvatiaPresenter<RentalHandshakeOwnerContract.View2>
    implements RentalHandshakeOwnerContract.Presenter
{
    /**
     * Id of the rental this screen handles. It is read only for the load in onRestart; every later
     * call uses rental.id() instead.
     */
    private final Integer rentalId;
    private final RentalService rentalService;
    private final RentalByIdUseCase rentalUseCase;
    /**
     * Analytics tracker that is handed to the superclass and to each HandshakeActions built in
     * RentalLoadSubscriber.
     */
    private final AnalyticsTracker appSchedulers;
    /**
     * The last rental delivered by RentalLoadSubscriber. RentalUpdateSubscriber compares against
     * it but never replaces it.
     */
    private Rental rental;
    private HandshakeActions handshakeHelper;
    private Vehicle vehicle;

    RentalHandshakeOwnerPresenter(
        Integer rentalId,
        RentalService rentalService,
        RentalByIdUseCase rentalUseCase,
        AnalyticsTracker appSchedulers
    )
    {
        super(appSchedulers);
        this.rentalId = rentalId;
        this.rentalService = rentalService;
        this.rentalUseCase = rentalUseCase;
        this.appSchedulers = appSchedulers;
    }


    /**
     * True only for IN_PROGRESS, so WAIT_FOR_DRIVER, CHECK_IN and every other status count as not
     * in progress.
     */
    private boolean isInProgress()
    {
        return rental.status() == Rental.RentalStatus.IN_PROGRESS;
    }

    /**
     * The constant is on the left of equals, so an absent box behavior (orNull gives null) yields
     * false and selects the odometer path.
     */
    private boolean hasAccessBox()
    {
        return BoxBehavior.ACCESS.equals(rental.boxBehaviorOptional().orNull());
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Runs on every restart, and each delivered rental rebuilds handshakeHelper and the form
        // through RentalLoadSubscriber.
        rentalUseCase.execute(subscribe(new RentalLoadSubscriber()), RentalByIdUseCase.Params.of(rentalId));
    }

    @Override
    public void onConfirmed()
    {
        getView().finish();
    }

    @Override
    public void onFormSubmitted()
    {
        // Rentals with an ACCESS box skip the odometer, and every other rental must supply a
        // reading.
        if (hasAccessBox()) {
            submitHandshakeViaAccess();
        } else {
            submitHandshakeWithOdometer();
        }
    }

    private void submitHandshakeWithOdometer()
    {
        Integer odometer = getView().getOdometer();
        // Only a null reading is rejected here. It is onOdometerChanged that keeps submit disabled
        // for readings of 0 or less.
        if (odometer != null) {
            getView().showLoader();
            getView().disableForm();
            // Only WAIT_FOR_DRIVER starts the rental, and any other status closes it. Both calls
            // use HandshakeSubscriber, which re-enables the form that was just disabled.
            if (rental.status() == WAIT_FOR_DRIVER) {
                rentalService.startRentalWithOdometer(rental.id(), odometer, new HandshakeSubscriber());
            } else {
                rentalService.closeRentalWithOdometer(rental.id(), odometer, new HandshakeSubscriber());
            }
        } else {
            getView().showOdometerError();
        }
    }

    private void submitHandshakeViaAccess()
    {
        getView().showLoader();
        getView().disableForm();
        // The same start/close choice as the odometer path, but no reading is sent, because this
        // path serves ACCESS-box rentals.
        if (rental.status() == WAIT_FOR_DRIVER) {
            rentalService.startRentalWithoutOdometer(rental.id(), new HandshakeSubscriber());
        } else {
            rentalService.closeRentalWithoutOdometer(rental.id(), new HandshakeSubscriber());
        }
    }

    @Override
    public void onOdometerChanged()
    {
        Integer odometer = getView().getOdometer();
        // Submit is enabled only for a positive reading, so null and 0 both disable it.
        if (odometer != null && odometer > 0) {
            getView().enableSubmit();
        } else {
            getView().disableSubmit();
        }
    }

    @Override
    public void onRentalIdReceived(Integer id)
    {
        // A confirmation for a different rental is not applied; it is passed to Timber.e as an
        // IllegalRentalIdException.
        if (rental.id().equals(id)) {
            handshakeHelper.runStepOne();
            showConfirmation();
        } else {
            String error = String.format(Locale.US, "Confirmed rental has [id=%d] instead of [id=%d]", id, rental.id());
            Timber.e(new IllegalRentalIdException(error));
        }
    }

    @Override
    public void onStatusCheckRequested()
    {
        // Reloads the rental. RentalUpdateSubscriber then decides from the old and new status
        // whether the handshake has gone through.
        getView().showLoader();
        rentalService.loadRental(rental.id(), new RentalUpdateSubscriber());
    }

    @Override
    public void onSmsRequested()
    {
        getView().showLoader();
        // This test uses IN_PROGRESS rather than WAIT_FOR_DRIVER, so a rental in any status other
        // than IN_PROGRESS requests the start SMS.
        if (isInProgress()) {
            rentalService.closeRental(rental.id(), new SmsSubscriber());
        } else {
            rentalService.startRental(rental.id(), new SmsSubscriber());
        }
    }

    @Override
    public void onBackToFormRequested()
    {
        updateActionButtons();
    }

    @Override
    public void onContactUsRequested()
    {
        getView().callCustomerService();
    }


    /**
     * Picks the form by box behavior and records the matching start or close tracker event before
     * showing it.
     */
    private void updateActionButtons()
    {
        if (hasAccessBox()) {
            showAccessForm();
        } else {
            showBoxlessForm();
        }
    }

    private void showAccessForm() {
        if (isInProgress()) {
            getTracker().trackAccessOwnerStartProcessClose();
        } else {
            getTracker().trackAccessOwnerStartProcessStart();
        }
        getView().showAccessForm();
    }

    private void showBoxlessForm() {
        if (isInProgress()) {
            getTracker().trackBoxlessOwnerSetOdometerClose();
        } else {
            getTracker().trackBoxlessOwnerSetOdometerStart();
        }
        getView().showBoxlessForm();
    }

    /**
     * Shared by the confirmation paths in onRentalIdReceived and RentalUpdateSubscriber. It runs
     * step nine before opening the dialog.
     */
    private void showConfirmation()
    {
        handshakeHelper.runStepNine();
        getView().showConfirmationDialog(2000);
    }

    /**
     * Handles the load that onRestart starts. This is the only place where rental, vehicle and
     * handshakeHelper are assigned.
     */
    class RentalLoadSubscriber extends LoggingSubscriber<Rental> {

        @Override
        public void onNext(Rental rental)
        {
            super.onNext(rental);
            // Must be assigned first, because isInProgress and hasAccessBox read this field.
            // The parameter shadows it, hence the qualified name.
            RentalHandshakeOwnerPresenter.this.rental = rental;
            // The helper is constructed with this rental and appSchedulers and is replaced on each
            // delivery.
            handshakeHelper = new HandshakeActions(appSchedulers, rental);
            RentalHandshakeOwnerPresenter.this.vehicle = rental.vehicle();
            // IN_PROGRESS selects the CLOSE context, and every other status, for example
            // WAIT_FOR_DRIVER, selects START.
            if (isInProgress()) {
                getView().setUiContext(UiContext.CLOSE);
            } else {
                getView().setUiContext(UiContext.START);
            }
            updateActionButtons();
            // For rentals without ACCESS, submit stays disabled until onOdometerChanged sees a
            // positive odometer.
            if (!hasAccessBox()) {
                getView().disableSubmit();
            }
        }

    }

    /**
     * Handles the manual status check requested through onStatusCheckRequested.
     */
    class RentalUpdateSubscriber extends LoggingSubscriber<Rental> {

        @Override
        public void onCompleted()
        {
            super.onCompleted();
            getView().hideLoader();
        }

        @Override
        public void onNext(Rental rental)
        {
            super.onNext(rental);
            // The handshake went through once the reloaded rental has left the status it had before
            boolean isStartFlow = RentalHandshakeOwnerPresenter.this.rental.status() == WAIT_FOR_DRIVER
                && (rental.status() == IN_PROGRESS || rental.status() == CHECK_IN);
            boolean isCloseFlow = RentalHandshakeOwnerPresenter.this.rental.status() == IN_PROGRESS
                && (rental.status() == CLOSED || rental.status() == CHECK_OUT);

            // Example: a stored WAIT_FOR_DRIVER reloaded as CHECK_IN counts as a finished start
            // and shows the confirmation. A stored IN_PROGRESS reloaded as IN_PROGRESS matches
            // neither flag and only runs step eight.
            if (isStartFlow || isCloseFlow) {
                handshakeHelper.runStepSeven();
                showConfirmation();
            } else {
                handshakeHelper.runStepEight();
            }
        }

        @Override
        public void onErrorBegin()
        {
            super.onErrorBegin();
            getView().hideLoader();
            handshakeHelper.runStepEight();
            getView().showMessage(R.string.unknown_error);
        }

    }

    /**
     * Receives the code returned by any of the four start/close calls, on both the odometer and
     * ACCESS paths.
     */
    class HandshakeSubscriber extends LoggingSubscriber<String> {

        @Override
        public void onNext(String code)
        {
            super.onNext(code);
            // On success the form and submit are enabled again after the disableForm call in the
            // submit methods, and the code is then shown as a QR code.
            handshakeHelper.runStepFive();
            getView().enableForm();
            getView().enableSubmit();
            showVehicleDetails(code);
        }

        @Override
        public void onErrorBegin()
        {
            super.onErrorBegin();
            handshakeHelper.runStepSix();
            getView().hideLoader();
            getView().enableForm();
        }

        @Override
        public void onNetworkError(FrameworkException e)
        {
            super.onNetworkError(e);
            // An InvalidOdometerException gets the field error. Other network errors get a start
            // or close message, chosen by the same WAIT_FOR_DRIVER test that the submit methods
            // use.
            if (e instanceof InvalidOdometerException) {
                getView().showOdometerError();
            } else if (rental.status() == WAIT_FOR_DRIVER) {
                getView().showMessage(R.string.rental_handshake_start_error_message);
            } else {
                getView().showMessage(R.string.rental_handshake_close_error_message);
            }
        }

        @Override
        public void onCompleted()
        {
            super.onCompleted();
            getView().hideLoader();
        }

        private void showVehicleDetails(String code)
        {
        handshakeHelper.runStepTwo();
            // ACCESS rentals show the code with vehicle details only, and other rentals also show
            // the odometer currently in the view. An absent brand, model or plate is passed as
            // null.
            if(hasAccessBox()) {
                getView().showQrCode(
                    code,
                    vehicle.brandOptional().orNull(),
                    vehicle.modelOptional().orNull(),
                    vehicle.licensePlateOptional().orNull()
                );
            } else {
                getView().showQrCodeWithOdometer(
                    code,
                    vehicle.brandOptional().orNull(),
                    vehicle.modelOptional().orNull(),
                    vehicle.licensePlateOptional().orNull(),
                    getView().getOdometer()
                );
            }
        }
    }

    /**
     * Handles the SMS start/close request and hides the loader on both success and error.
     */
    class SmsSubscriber extends LoggingSubscriber<Void> {

        @Override
        public void onCompleted()
        {
            super.onCompleted();
            getView().hideLoader();
            handshakeHelper.runStepThree();
            // The SMS confirmation is shown only after the SMS succeeds; on failure it is not.
            getView().showSmsConfirmation();
        }

        @Override
        public void onErrorBegin()
        {
            super.onErrorBegin();
            getView().hideLoader();
            handshakeHelper.runStepFour();
            getView().showMessage(R.string.rental_handshake_sms_error_message);
        }

    }

}
