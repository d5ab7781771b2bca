/*
 * Decides whether a driver should see the rental-demand expiration dialog, and runs it.
 * onUserLoaded filters the user, then requests demands for the current time. A non-empty result
 * shows the dialog and starts a countdown to the first demand's expiration: each tick becomes the
 * title, and completion hides the dialog. The button fetches a certification link and opens it
 * with basic auth added, and dismissal unsubscribes the countdown. attachView must run first,
 * because all three subscribers call view.
 */
package com.melvatia.android.withframework.modules.rentaldemand;

import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.models.RentalDemand;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.navigation.UrlBuilder;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.CountdownUseCase;
import com.melvatia.android.withframework.usecases.RentalDemandsUseCase;
import com.meldeno.android.framework.BasePresenter;

import java.util.Calendar;
import java.util.List;

class RentalDemandPresenter extends BasePresenter implements DialogContracts.PresenterContract {
    private final RentalDemandsUseCase useCase;
    private final CountdownUseCase alarmScheduler;
    private final UserRepository dataSource;
    private final AnalyticsTracker navigator;

    private DialogContracts.DialogContract view;
    private TitleSubscriber titleSubscriber;

    RentalDemandPresenter(RentalDemandsUseCase useCase, CountdownUseCase alarm,
                          UserRepository dataSource, AnalyticsTracker navigator) {
        this.useCase = useCase;
        this.alarmScheduler = alarm;
        this.dataSource = dataSource;
        this.navigator = navigator;
    }

    @Override
    public void attachView(DialogContracts.DialogContract dialog) {
        this.view = dialog;
    }

    @Override
    public void onUserLoaded(User user) {
        if (shouldShowDemand(user)) {
            // The demand query is skipped entirely when the filter rejects the user, so no dialog
            // appears for them.
            useCase.execute(new DemandsSubscriber(), RentalDemandsUseCase.RentalDemandsParams.of(Calendar.getInstance()));
        }
    }

    /**
     * A user qualifies only as a driver who is not certified and has a registration state outside
     * the three in-progress ones. For example: a driver with certified absent and a state such as
     * one not listed returns true; the same driver with no state, or with certified present and
     * true, returns false.
     */
    private boolean shouldShowDemand(User user) {
        if (!User.UserType.DRIVER.equals(user.userType())) {
            return false;
        }

        if (user.certified().isPresent() && user.certified().get()) {
            return false;
        }

        if (user.driverRegisterState().isPresent()) {
            switch (user.driverRegisterState().get()) {
                case VALIDATION_IN_PROGRESS:
                case PLANNING_IN_PROGRESS:
                case WAITING_FOR_RFID_CARD_CONFIRMATION:
                    return false;
                default:
                    return true;
            }
        }

        return false;
    }

    @Override
    public void onDismiss() {
        // Tracks the get-certified tap right after requesting the link; the link opens only when
        // ErrorSubscriber receives it.
        dataSource.getDriverCertificationLink(new ErrorSubscriber());
        navigator.trackDriverRentalDemandExpirationGetCertified();
    }

    @Override
    public void onStop() {
        // titleSubscriber is set only once demands have been shown, so a dismissal before then
        // skips the unsubscribe.
        if (titleSubscriber != null) {
            titleSubscriber.unsubscribe();
        }
        showLoader();
    }

    class DemandsSubscriber extends LoggingSubscriber<List<RentalDemand>> {
        @Override
        public void onNext(List<RentalDemand> rentalDemands) {
            handleDemands(rentalDemands);
        }

        public void handleDemands(List<RentalDemand> demands) {
            super.onNext(demands);
            // An empty list leaves the dialog hidden and starts no countdown.
            if (!demands.isEmpty()) {
                view.showDialog();
                // Only the first demand's expiration drives the countdown; with three demands, a
                // single dialog counts down to demands.get(0).
                RentalDemand demand = demands.get(0);
                titleSubscriber = new TitleSubscriber();
                // The subscriber is stored before execute so that onStop can cancel this
                // countdown; a later result would overwrite the reference to the earlier one.
                alarmScheduler.execute(subscribe(titleSubscriber),
                        CountdownUseCase.CountdownParams.of(Calendar.getInstance(), demand.expirationTime()));
                navigator.trackDriverRentalDemandExpirationPopin();
            }
        }
    }

    class TitleSubscriber extends LoggingSubscriber<String> {

        @Override
        public void onNext(String title) {
            applyTitle(title);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            // The end of the countdown stream hides the dialog without any user action.
            view.hideDialog();
        }

        public void applyTitle(String title) {
            super.onNext(title);
            view.updateTitle(title);
        }
    }

    class ErrorSubscriber extends LoggingSubscriber<String> {
        @Override
        public void onNext(String url) {
            handleMessage(url);
        }

        public void handleMessage(String url) {
            super.onNext(url);
            // The fetched certification URL gets basic auth added before the view opens it
            // externally.
            view.showMessage(UrlBuilder.addBasicAuth(url));
        }
    }
}
