/*
 * Steps through a list of rental demand ids, loading each demand and showing its fields with a
 * countdown to its expiry. A list iterator marks the shown demand by its nextIndex, so the current
 * id is read without moving it. A successful refusal or the countdown's completion moves the
 * cursor on, then either loads the next demand or, after the last, navigates to the vehicle
 * dashboard without forced completion; accepting navigates at once with forced completion. The
 * loaded demand and the running countdown subscriber are shared state that each load replaces.
 */
package com.melvatia.android.withframework.screens.onboardingrentaldemand;

import com.melvatia.android.R;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.models.RentalDemand;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.CountdownUseCase;
import com.melvatia.android.withframework.usecases.GetRentalDemandUseCase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import rx.Subscriber;

class OnboardingRentalDemandPresenter extends MelvatiaPresenter<OnboardingRentalDemandContract.View2> implements OnboardingRentalDemandContract.Presenter {
    private final RentalDemandRepository rentalDemandService;
    private final GetRentalDemandUseCase getRentalDemandUseCase;
    private CountdownUseCase expirationTimer;
    private final List<Integer> rentalDemandIds;
    /**
     * Only a successful rejection and the shown demand's expiry move this cursor, through next().
     */
    private ListIterator<Integer> idIterator;
    /**
     * Set by each successful load; acceptOrModify and the final navigation read its vehicle id, so
     * a load must have delivered first.
     */
    private RentalDemand rentalDemand;
    /**
     * The countdown of the shown demand; unsubscribed before a new countdown starts and when a
     * refusal succeeds.
     */
    private Subscriber<String> expiresIn;

    OnboardingRentalDemandPresenter(RentalDemandRepository rentalDemandService, GetRentalDemandUseCase getRentalDemandUseCase, List<Integer> rentalDemandIds, AnalyticsTracker tracker, CountdownUseCase expirationTimer) {
        super(tracker);
        this.rentalDemandService = rentalDemandService;
        this.getRentalDemandUseCase = getRentalDemandUseCase;
        this.expirationTimer = expirationTimer;

        this.rentalDemandIds = rentalDemandIds;
        // With ids [7, 9], nextIndex starts at 0, so the first load asks for 7.
        idIterator = rentalDemandIds.listIterator();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Every onRestart reloads the demand at the cursor without moving it.
        loadCurrentDemand();
    }

    private void loadCurrentDemand() {
        getView().showLoader();
        // Needs a non-empty list: with no ids, get(0) throws IndexOutOfBoundsException.
        getRentalDemandUseCase.execute(new RentalDemandSubscriber(), new GetRentalDemandUseCase.Params(rentalDemandIds.get(idIterator.nextIndex())));
    }

    @Override
    public void refuse() {
        getView().showRefuseDialog();
    }

    @Override
    public void confirmRefusal() {
        getView().showLoader();
        // Sends the shown id. The cursor moves only once the rejection succeeds.
        rentalDemandService.cancelRentalDemand(rentalDemandIds.get(idIterator.nextIndex()), new ResultSubscriber());
    }

    @Override
    public void acceptOrModify() {
        sendVehicleDecision(true);
    }

    private void sendVehicleDecision(boolean accepted) {
        // Uses the vehicle of the last loaded demand.
        getView().showVehicleStatus(rentalDemand.vehicle().id(), accepted);
    }

    // Loads the next demand, or leaves once every demand was handled.
    private void advanceOrFinish() {
        // Called after next(): with [7, 9], refusing 7 leaves nextIndex at 1, so 9 loads; refusing
        // 9 leaves it at 2, hasNext is false and the screen leaves with accepted false.
        if (idIterator.hasNext()) {
            loadCurrentDemand();
        } else {
            sendVehicleDecision(false);
        }
    }

    class RentalDemandSubscriber extends LoggingSubscriber<RentalDemand> {
        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            // A failed load leaves the cursor and any earlier countdown as they were.
            getView().hideLoader();
            getView().showMessage(R.string.unknown_error);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            getView().hideLoader();
        }

        @Override
        public void onNext(RentalDemand rentalDemand) {
            super.onNext(rentalDemand);
            OnboardingRentalDemandPresenter.this.rentalDemand = rentalDemand;
            // Counts down from now to the expiration time. Its completion calls advanceOrFinish,
            // and every loaded demand replaces the previous demand's countdown.
            if (expiresIn != null) {
                expiresIn.unsubscribe();
            }
            expiresIn = subscribe(new ExpiresInSubscriber());
            expirationTimer.execute(expiresIn, CountdownUseCase.CountdownParams.of(Calendar.getInstance(), rentalDemand.expirationTime()));
            getView().showVehicleName(rentalDemand.vehicle().nameOptional().orNull());
            getView().showLicensePlate(rentalDemand.vehicle().licensePlateOptional().orNull());
            getView().showAddress(rentalDemand.startAddress());

            // Formats day, month, hour and minute: 5 March at 14:07 becomes "5/03 - 14h07".
            SimpleDateFormat dateFormat = new SimpleDateFormat("d/MM - H'h'mm", Locale.getDefault());
            getView().showStartDate(dateFormat.format(rentalDemand.startDate().getTime()));
            getView().showEndDate(dateFormat.format(rentalDemand.endDate().getTime()));
            // Without an amount showRevenue is not called, so the revenue view keeps its previous
            // text and visibility.
            if (rentalDemand.minOwnerTotalAmountEuros().isPresent()) {
                getView().showRevenue(rentalDemand.minOwnerTotalAmountEuros().get());
            }
        }
    }

    class ExpiresInSubscriber extends Subscriber<String> {

        @Override
        public void onCompleted() {
            // Expiry counts as done with this demand: the cursor moves past it just as a
            // successful refusal does.
            idIterator.next();
            advanceOrFinish();
        }

        @Override
        public void onError(Throwable e) {
            // Countdown errors are ignored.
        }

        @Override
        public void onNext(String time) {
            onExpiresIn(time);
        }

        public void onExpiresIn(String time) {
            getView().showExpiresIn(time);
        }
    }

    /**
     * Handles the result of a rejection. On success it moves on to the next demand or leaves. On
     * error it shows a message, and the cursor stays on the shown demand.
     */
    class ResultSubscriber extends LoggingSubscriber<Void> {
        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            getView().hideLoader();
            getView().showMessage(R.string.unknown_error);
        }

        @Override
        public void onNext(Void voidValue) {
            onSuccess(voidValue);
        }

        public void onSuccess(Void voidValue) {
            super.onNext(voidValue);
            // Stops the refused demand's countdown so its completion cannot move the cursor a
            // second time.
            if (expiresIn != null) {
                expiresIn.unsubscribe();
            }
            idIterator.next();
            advanceOrFinish();
        }
    }
}
