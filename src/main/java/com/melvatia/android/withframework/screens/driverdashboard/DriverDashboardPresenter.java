/*
 * Runs the driver dashboard screen. Each resume shows the loader and starts two independent loads.
 * DashboardObserver spreads the dashboard's four rental lists over the in-progress, pending,
 * confirmed and refused sections and their badges, and UnreadCountObserver sums chat room unread
 * counts into the message notification. Taps on a rental are routed by section, status, type and
 * box behavior, either to Navigator screens or to intents from NavigationIntents that the view
 * opens. Accept and refuse first ask the view for confirmation and then call
 * RentalDemandRepository, and ActionObserver reloads the dashboard when the call succeeds.
 */
package com.melvatia.android.withframework.screens.driverdashboard;

import com.melvatia.android.R;
import com.melvatia.android.activities.AbsRentalDetailsActivity;
import com.melvatia.android.models.Rental;
import com.melvatia.android.withframework.data.ChatRoomRepository;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.models.BoxBehavior;
import com.melvatia.android.withframework.models.ChatRoom;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.screens.driverdashboard.analytics.DriverDashboardTracker;
import com.melvatia.android.withframework.screens.driverdashboard.model.DriverDashboard;
import com.melvatia.android.withframework.screens.driverdashboard.model.DriverDashboardRental;
import com.melvatia.android.withframework.usecases.DriverDashboardUseCase;

import java.util.ArrayList;
import java.util.List;

class DriverDashboardPresenter
        extends MelvatiaPresenter<DriverDashboardContract.DriverDashboardView>
        implements DriverDashboardContract.DriverDashboardPresenter {
    /**
     * Supplies the whole dashboard; read only in loadDashboard.
     */
    private final DriverDashboardUseCase useCase;
    /**
     * Sends the accept and cancel requests for rental demands.
     */
    private final RentalDemandRepository rentalUseCase;
    /**
     * Source of the chat rooms whose unread counts drive the message notification.
     */
    private final ChatRoomRepository notificationsUseCase;
    /**
     * Builds the rental details and rental intents that the view navigates to.
     */
    private final NavigationIntents rentalNavigator;
    /**
     * Opens summary and search screens directly, without going through the view.
     */
    private final Navigator rentalRouter;
    private final DriverDashboardTracker listener;

    DriverDashboardPresenter(
            DriverDashboardUseCase useCase,
            RentalDemandRepository rentalUseCase,
            ChatRoomRepository notificationsUseCase,
            NavigationIntents rentalNavigator,
            Navigator rentalRouter,
            DriverDashboardTracker listener) {
        // The same tracker goes to MelvatiaPresenter and to this class, so both report to one
        // object.
        super(listener);
        this.useCase = useCase;
        this.rentalUseCase = rentalUseCase;
        this.notificationsUseCase = notificationsUseCase;
        this.rentalNavigator = rentalNavigator;
        this.rentalRouter = rentalRouter;
        this.listener = listener;
    }

    @Override
    public void onResume2() {
        super.onResume2();
        // Only DashboardObserver (on completion or error) or ActionObserver's error path hide this
        // loader, so the chat room load never affects it.
        getView().showLoader();
        loadDashboard();
    }

    private void loadDashboard() {
        // The two requests are not chained, so the sections and the message notification can
        // update in either order. ActionObserver also calls this method to refresh after an accept
        // or refuse.
        this.useCase.execute(new DashboardObserver(), null);
        this.notificationsUseCase.getChatRooms(new UnreadCountObserver());
    }

    @Override
    public void onRentalDetailsRequested(DriverDashboardRental rental) {
        // Refused rentals open nothing. Confirmed rentals go to the demand summary while waiting
        // for driver certification and to the rental summary otherwise. Pending ones always go to
        // the demand summary, and any other section, such as IN_PROGRESS, gets the details intent.
        if (rental.getSection() != DriverDashboardRental.DashboardSection.REFUSED) {
            if (rental.getSection() == DriverDashboardRental.DashboardSection.CONFIRMED) {
                if (rental.getStatus() == DriverDashboardRental.RentalStatus.WAITING_FOR_DRIVER_CERTIFICATION) {
                    this.rentalRouter.openRentalDemandSummary(rental.getId());
                } else {
                    this.rentalRouter.openRentalSummary(rental.getId());
                }
            } else if (rental.getSection() == DriverDashboardRental.DashboardSection.PENDING) {
                this.rentalRouter.openRentalDemandSummary(rental.getId());
            } else {
                showRentalDetails(rental);
            }
        }
    }

    private void showRentalDetails(DriverDashboardRental rental) {
        // The intent carries the rental id, a details mode taken from the rental type and the
        // legacy Rental.Type taken from section and status; the view performs the navigation.
        getView().navigateTo(this.rentalNavigator.rentalDetailsIntent(rental.getId(), toDetailsMode(rental.getType()), toRentalType(rental)));
    }

    private AbsRentalDetailsActivity.RentalDemandListener toDetailsMode(DriverDashboardRental.RentalType type) {
        // Only RENTAL keeps the rental mode; every other type opens the details as a rental
        // demand.
        switch (type) {
            case RENTAL:
                return AbsRentalDetailsActivity.RentalDemandListener.RENTAL;
            default:
                return AbsRentalDetailsActivity.RentalDemandListener.RENTAL_DEMAND;
        }
    }

    // Legacy rental type passed along to the rental details intent.
    @Deprecated
    private Rental.Type toRentalType(DriverDashboardRental rental) {
        // In-progress and confirmed rentals always map to CONFIRMED. In any other section the
        // status decides: a pending rental waiting for owner acceptance maps to WAITING_FOR_OWNER,
        // and any status other than the two acceptance waits falls back to CONFIRMED.
        DriverDashboardRental.DashboardSection section = rental.getSection();
        if (section != DriverDashboardRental.DashboardSection.IN_PROGRESS
                && section != DriverDashboardRental.DashboardSection.CONFIRMED) {
            switch (rental.getStatus()) {
                case WAITING_FOR_OWNER_ACCEPTANCE:
                    return Rental.Type.WAITING_FOR_OWNER;
                case WAITING_FOR_DRIVER_ACCEPTANCE:
                    return Rental.Type.WAITING_FOR_DRIVER;
                default:
                    return Rental.Type.CONFIRMED;
            }
        }
        return Rental.Type.CONFIRMED;
    }

    @Override
    public void onRentalStartRequested(DriverDashboardRental rental) {
        // Start and end reach the same screen choice, and the action itself is not passed on.
        openRentalDetails(rental);
    }

    @Override
    public void onRentalEndRequested(DriverDashboardRental rental) {
        openRentalDetails(rental);
    }

    private void openRentalDetails(DriverDashboardRental rental) {
        // The details screen opens only when the box behavior is present and equals CLASSIC. An
        // absent behavior makes orNull return null, equals returns false, and the rental opens
        // through rentalIntent instead.
        if (BoxBehavior.CLASSIC.equals(rental.getBoxBehavior().orNull())) {
            showRentalDetails(rental);
        } else {
            getView().navigateTo(this.rentalNavigator.rentalIntent(rental.getId()));
        }
    }

    @Override
    public void onRentalAcceptRequested(DriverDashboardRental rental) {
        // Nothing is sent here; the accept request is made only in onAcceptConfirmed.
        getView().showAcceptConfirmation(rental);
    }

    @Override
    public void onRentalRefuseRequested(DriverDashboardRental rental) {
        // The refusal is sent only from onRefuseConfirmed, and onRefuseDismissed just records the
        // dismissal.
        getView().showRefuseConfirmation(rental);
    }

    @Override
    public void onRefuseConfirmed(DriverDashboardRental rental) {
        // The loader stays up through the request. On success ActionObserver reloads and
        // DashboardObserver hides the loader at completion. On failure ActionObserver hides it and
        // shows a generic error.
        getView().showLoader();
        this.rentalUseCase.cancelRentalDemand(rental.getId(), new ActionObserver());
        // Tracked as soon as the request starts, whatever its outcome.
        this.listener.trackRefuseRentalDemand();
    }

    @Override
    public void onAcceptConfirmed(DriverDashboardRental rental) {
        getView().showLoader();
        // Uses the same flow as refusal, and the event is tracked right away whatever the result.
        this.rentalUseCase.acceptRentalDemand(rental.getId(), new ActionObserver());
        this.listener.trackAcceptRentalDemand();
    }

    @Override
    public void onRefuseDismissed() {
        this.listener.trackCancelRentalDemandConfirmation();
    }

    @Override
    public void onListScrolled() {
        this.listener.trackHorizontalScroll();
    }

    @Override
    public void onNoRentalsSearchRequested() {
        this.rentalRouter.openSearch();
    }

    // Positions of the rentals that have unread messages.
    private List<Integer> findPendingIndices(List<DriverDashboardRental> rentals) {
        // For unread counts [0, 2, 0, 1] the result is [1, 3]; the view receives these positions
        // together with the pending list.
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < rentals.size(); i++) {
            if (rentals.get(i).getUnReadMessages() > 0) {
                indexes.add(i);
            }
        }
        return indexes;
    }

    private void updateInProgressSection(List<DriverDashboardRental> rentals) {
        // An empty in-progress list hides the whole section, so unlike pending and confirmed it
        // shows no empty state and leaves its badge untouched.
        if (rentals.isEmpty()) {
            getView().hideInProgressSection();
            return;
        }
        getView().showInProgressRentals(rentals);
        // One rental with an unread message is enough to show the badge.
        if (allSeen(rentals)) {
            getView().hideInProgressBadge();
        } else {
            getView().showInProgressBadge();
        }
    }

    private void updatePendingSection(List<DriverDashboardRental> rentals) {
        // The early return skips the badge check below, so the badge is hidden here explicitly.
        if (rentals.isEmpty()) {
            getView().showNoPendingRentals();
            getView().hidePendingBadge();
            return;
        }
        getView().showPendingRentals(rentals, findPendingIndices(rentals));
        if (allSeen(rentals)) {
            getView().hidePendingBadge();
        } else {
            getView().showPendingBadge();
        }
    }

    private void updateConfirmedSection(List<DriverDashboardRental> rentals) {
        // Same pattern as the pending section: the empty state and an explicit badge hide before
        // returning.
        if (rentals.isEmpty()) {
            getView().showNoConfirmedRentals();
            getView().hideConfirmedBadge();
            return;
        }
        getView().showConfirmedRentals(rentals);
        if (allSeen(rentals)) {
            getView().hideConfirmedBadge();
        } else {
            getView().showConfirmedBadge();
        }
    }

    private void updateRefusedSection(List<DriverDashboardRental> rentals) {
        // Refused rentals have no badge, only a list or an empty state.
        if (rentals.isEmpty()) {
            getView().showNoRefusedRentals();
        } else {
            getView().showRefusedRentals(rentals);
        }
    }

    private boolean allSeen(List<DriverDashboardRental> confirmedRentals) {
        // Stops at the first rental with unread messages. An empty list would return true, but
        // every caller returns earlier on empty lists.
        for (DriverDashboardRental rental : confirmedRentals) {
            if (rental.getUnReadMessages() > 0) {
                return false;
            }
        }
        return true;
    }

    class DashboardObserver extends LoggingSubscriber<DriverDashboard> {
        @Override
        public void onNext(DriverDashboard dashboard) {
            super.onNext(dashboard);
            // When all four lists are empty, none of the section methods runs and hideNoRentals is
            // not called. The view's showNoRentals is called instead.
            if (dashboard.getInProgressRentals().isEmpty()
                    && dashboard.getPendingRentals().isEmpty()
                    && dashboard.getConfirmedRentals().isEmpty()
                    && dashboard.getRefusedRentals().isEmpty()) {
                DriverDashboardPresenter.this.getView().showNoRentals();
            } else {
                // Each section handles its own empty list. A dashboard with only refused rentals
                // hides the in-progress section and shows the pending and confirmed empty states.
                DriverDashboardPresenter.this.updateInProgressSection(dashboard.getInProgressRentals());
                DriverDashboardPresenter.this.updatePendingSection(dashboard.getPendingRentals());
                DriverDashboardPresenter.this.updateConfirmedSection(dashboard.getConfirmedRentals());
                DriverDashboardPresenter.this.updateRefusedSection(dashboard.getRefusedRentals());
                DriverDashboardPresenter.this.getView().hideNoRentals();
            }
        }

        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            // On the failure path the loader is hidden here, as in onCompleted, and only a generic
            // error string is shown.
            DriverDashboardPresenter.this.getView().hideLoader();
            DriverDashboardPresenter.this.getView().showMessage(R.string.unknown_error);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            DriverDashboardPresenter.this.getView().hideLoader();
            // Bottom navigation badges are refreshed after each completed load, including the
            // reloads after an accept or refuse.
            DriverDashboardPresenter.this.getView().refreshBottomNavBadges();
        }
    }

    /**
     * Only onNext is overridden, so a failed chat room load gets no view update from this class.
     */
    class UnreadCountObserver extends LoggingSubscriber<List<ChatRoom>> {
        @Override
        public void onNext(List<ChatRoom> chatRooms) {
            super.onNext(chatRooms);
            // Rooms with 2, 0 and 3 unread give 5 and show the notification with 5; an empty list
            // gives 0 and hides it.
            int unRead = 0;
            for (ChatRoom chatRoom : chatRooms) {
                unRead += chatRoom.getUnread();
            }
            if (unRead > 0) {
                DriverDashboardPresenter.this.getView().showMessageNotification(unRead);
            } else {
                DriverDashboardPresenter.this.getView().hideMessageNotification();
            }
        }
    }

    class ActionObserver extends LoggingSubscriber<Void> {
        @Override
        public void onNext(Void obj) {
            super.onNext(obj);
            // A successful accept or refuse triggers a full reload that runs both observers again;
            // the loader shown before the request is still visible until DashboardObserver hides
            // it.
            DriverDashboardPresenter.this.loadDashboard();
        }

        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            // No reload happens on failure, so the sections keep their previous content; the
            // loader is hidden and a generic error is shown.
            DriverDashboardPresenter.this.getView().hideLoader();
            DriverDashboardPresenter.this.getView().showMessage(R.string.unknown_error);
        }
    }
}
