package com.melvatia.android.withframework.screens.ownerdashboard;

import com.melvatia.android.R;
import com.melvatia.android.activities.AbsRentalDetailsActivity;
import com.melvatia.android.models.Rental;
import com.melvatia.android.withframework.data.ChatRoomRepository;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.models.ChatRoom;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarSelection;
import com.melvatia.android.withframework.modules.cgucheck.CguUseCase;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.modules.longmessage.MessageDialogView;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.screens.ownerdashboard.analytics.OwnerDashboardAnalytics;
import com.melvatia.android.withframework.screens.ownerdashboard.viewmodels.OwnerDashboard;
import com.melvatia.android.withframework.screens.ownerdashboard.viewmodels.OwnerDashboardRental;
import com.melvatia.android.withframework.usecases.GetOwnerDashboardUseCase;
import com.melvatia.android.withframework.usecases.VehicleListLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the owner dashboard. It loads the vehicle list first and loads the dashboard only
 * when that list is non-empty. After each accept or refuse it reloads everything.
 */
class OwnerDashboardPresenter extends MelvatiaPresenter<OwnerDashboardContract.View2> implements OwnerDashboardContract.Presenter {
    private ArrayList<OwnerDashboardRental> rentals;

    private final RentalDemandRepository rentalRequests;
    private final ChatRoomRepository notifications;
    private final UserRepository filterInteractor;
    private final VehicleListLoader vehiclesUseCase;
    private final GetOwnerDashboardUseCase rentalsUseCase;
    private final NavigationIntents statusFormatter;
    private final Navigator rentalNavigator;
    private final BottomNavigationBarSelection bottomNavigationBar;
    private final MessageDialogView screenTracker;
    private final CguUseCase cguCheck;
    private final OwnerDashboardAnalytics dashboardNavigator;

    OwnerDashboardPresenter(
            RentalDemandRepository rentalRequests,
            ChatRoomRepository notifications,
            UserRepository filterInteractor,
            VehicleListLoader vehiclesUseCase,
            GetOwnerDashboardUseCase rentalsUseCase,
            NavigationIntents statusFormatter,
            Navigator rentalNavigator,
            BottomNavigationBarSelection bottomNavigationBar,
            MessageDialogView screenTracker,
            CguUseCase checkCguUseCase,
            OwnerDashboardAnalytics dashboardNavigator
    ) {
        super(dashboardNavigator);
        this.rentalRequests = rentalRequests;
        this.notifications = notifications;
        this.filterInteractor = filterInteractor;
        this.vehiclesUseCase = vehiclesUseCase;
        this.rentalsUseCase = rentalsUseCase;
        this.statusFormatter = statusFormatter;
        this.rentalNavigator = rentalNavigator;
        this.bottomNavigationBar = bottomNavigationBar;
        this.screenTracker = screenTracker;
        this.cguCheck = checkCguUseCase;
        this.dashboardNavigator = dashboardNavigator;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // This runs only on restart, not on the first start. The dashboard itself is reloaded in
        // onResume.
        getView().hideKeyboard();
        cguCheck.execute();
        screenTracker.start();
    }

    @Override
    public void onResume2() {
        super.onResume2();
        // The calendar menu is turned off on every resume and turned on only when a non-empty
        // vehicle list arrives. An owner with no vehicles therefore never keeps it enabled.
        getView().setCalendarMenuEnabled(false);
        getView().showLoader();
        loadDashboard();
    }

    private void loadDashboard() {
        // The vehicle and chat room requests are wrapped in subscribe(); the dashboard request is
        // started later from VehiclesSubscriber.onNext. The chat room request runs alongside it
        // and does not wait for vehicles.
        vehiclesUseCase.execute(subscribe(new VehiclesSubscriber()), null);
        notifications.getChatRooms(subscribe(new UnreadCountSubscriber()));
    }


    @Override
    public void onRentalDetailsClicked(OwnerDashboardRental rental) {
        if (rental.getStatus() == OwnerDashboardRental.RentalStatus.WAITING_FOR_OWNER_ACCEPTANCE)
            selectHomeOwnerTab();
        // Historic rentals have no section badge, so there is nothing to clear.
        if (rental.getSection() != OwnerDashboardRental.RentalSection.HISTORIC)
            hideSectionBadge(rental);
        // Demands open by id. Other types open history when in CONFIRMED, and otherwise get the
        // legacy dialog built from the converted type and status.
        if (rental.getType() == OwnerDashboardRental.RentalType.RENTAL_DEMAND) {
            rentalNavigator.openRentalDemandById(rental.getId());
        } else {
            if (rental.getSection() == OwnerDashboardRental.RentalSection.CONFIRMED)
                rentalNavigator.openRentalHistory(rental.getId());
            else
                getView().navigateTo(statusFormatter.legacyRentalDetailsIntent(rental.getId(), toDetailsType(rental.getType()), toRentalType(rental.getStatus())));
        }
    }

    @Override
    public void onRentalStartClicked(OwnerDashboardRental rental) {
        openRentalDetails(rental);
    }

    @Override
    public void onRentalEndClicked(OwnerDashboardRental rental) {
        openRentalDetails(rental);
    }

    /**
     * Start and end clicks both end here and open the rental details by id.
     */
    private void openRentalDetails(OwnerDashboardRental rental) {
        rentalNavigator.openRentalDetails(rental.getId());
    }

    @Override
    public void onRentalRefuseClicked(OwnerDashboardRental rental) {
        selectHomeOwnerTab();
        getView().showRefuseConfirmation(rental);
    }

    @Override
    public void onRentalAcceptClicked(OwnerDashboardRental rental) {
        selectHomeOwnerTab();
        getView().showAcceptConfirmation(rental);
    }

    @Override
    public void onRefuseConfirmed(OwnerDashboardRental rental) {
        getView().showLoader();
        rentalRequests.cancelRentalDemand(rental.getId(), subscribe(new RentalActionSubscriber()));
        // This is tracked as soon as the request is sent, before its outcome is known.
        dashboardNavigator.trackRefuse();
    }

    @Override
    public void onAcceptConfirmed(OwnerDashboardRental rental) {
        getView().showLoader();
        rentalRequests.acceptRentalDemand(rental.getId(), subscribe(new RentalActionSubscriber()));
        dashboardNavigator.trackAccept();
    }

    @Override
    public void onDialogDismissed() {
        dashboardNavigator.trackCancel();
    }

    /**
     * Only RENTAL maps to RENTAL. Every other type, RENTAL_DEMAND included, falls back to
     * RENTAL_DEMAND.
     */
    private AbsRentalDetailsActivity.RentalDemandListener toDetailsType(OwnerDashboardRental.RentalType type) {
        switch (type) {
            case RENTAL:
                return AbsRentalDetailsActivity.RentalDemandListener.RENTAL;
            default:
                return AbsRentalDetailsActivity.RentalDemandListener.RENTAL_DEMAND;
        }
    }

    /**
     * This passes null until storeRentals has run for the first time.
     */
    public void onRentalsListClicked() {
        rentalNavigator.openHistoricRentals(rentals);
    }

    public void onContactMelvatiaClicked() {
        getView().showContactUsDialog(filterInteractor);
    }

    /**
     * The two waiting statuses map one to one. Every other status becomes CONFIRMED.
     */
    @Deprecated
    private Rental.Type toRentalType(OwnerDashboardRental.RentalStatus status) {
        switch (status) {
            case WAITING_FOR_OWNER_ACCEPTANCE:
                return Rental.Type.WAITING_FOR_OWNER;
            case WAITING_FOR_DRIVER_ACCEPTANCE:
                return Rental.Type.WAITING_FOR_DRIVER;
            default:
                return Rental.Type.CONFIRMED;
        }
    }

    private void selectHomeOwnerTab() {
        bottomNavigationBar.setRole(BottomNavigationBarSelection.UserRole.HOME_OWNER, false);
    }

    /**
     * Clears the badge of the rental's own section only when this rental has unread messages, even
     * if other rentals in that section still have some. The next load recomputes it. Sections
     * without a case here are left as they are.
     */
    private void hideSectionBadge(OwnerDashboardRental rental) {
        if (rental.getUnReadMessages() > 0) {
            switch (rental.getSection()) {
                case IN_PROGRESS:
                    getView().hideInProgressBadge();
                    break;
                case PENDING:
                    getView().hidePendingBadge();
                    break;
                case CONFIRMED:
                    getView().hideConfirmedBadge();
                    break;
            }
        }
    }

    /**
     * An empty in-progress list hides the whole section, whereas pending and confirmed show an
     * empty-state message.
     */
    private void showActiveRentals(List<OwnerDashboardRental> list) {
        if (list.isEmpty()) {
            getView().hideInProgressSection();
        } else {
            getView().showInProgressRentals(list);
            if (!noneHaveUnread(list))
                getView().showInProgressBadge();
            else
                getView().hideInProgressBadge();
        }
    }

    private void showPendingRentals(List<OwnerDashboardRental> list) {
        if (list.isEmpty()) {
            getView().showNoPendingRentalsMessage();
            getView().hidePendingBadge();
        } else {
            // Indexes are positions within this list. For example, unread counts [0, 2, 0, 1] give
            // [1, 3].
            getView().showPendingRentals(list, findUnreadIndexes(list));
            if (!noneHaveUnread(list))
                getView().showPendingBadge();
            else
                getView().hidePendingBadge();
        }
    }

    private void showConfirmedRentals(List<OwnerDashboardRental> list) {
        if (list.isEmpty()) {
            getView().showNoConfirmedRentalsMessage();
            getView().hideConfirmedBadge();
        } else {
            getView().showConfirmedRentals(list, findUnreadIndexes(list));
            if (!noneHaveUnread(list))
                getView().showConfirmedBadge();
            else
                getView().hideConfirmedBadge();
        }
    }

    private void storeRentals(List<OwnerDashboardRental> list) {
        if (list.isEmpty()) {
            getView().setHistoricSectionEnabled(false);
            getView().showNoHistoricRentalsMessage();
        } else {
            getView().setHistoricSectionEnabled(true);
        }
        // Stores a copy that is replaced on every load with rentals, so later changes to the
        // incoming list do not reach it.
        rentals = new ArrayList<>(list);
    }

    /**
     * Returns true for an empty list. A single rental with an unread count above zero makes it
     * false.
     */
    private boolean noneHaveUnread(List<OwnerDashboardRental> list) {
        for (OwnerDashboardRental rental : list) {
            if (rental.getUnReadMessages() > 0)
                return false;
        }
        return true;
    }

    private List<Integer> findUnreadIndexes(List<OwnerDashboardRental> rentalList) {
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < rentalList.size(); i++) {
            OwnerDashboardRental rental = rentalList.get(i);
            if (rental.getUnReadMessages() > 0)
                indexes.add(i);
        }
        return indexes;
    }


    class VehiclesSubscriber extends LoggingSubscriber<List<Vehicle>> {
        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            getView().hideLoader();
        }

        @Override
        public void onNext(List<Vehicle> vehicles) {
            super.onNext(vehicles);
            // The dashboard is only loaded for owners that have vehicles
            if (vehicles.isEmpty()) {
                getView().hideLoader();
                getView().showNoRentals();
            } else {
                getView().setCalendarMenuEnabled(true);
                // The dashboard is fetched only from here, so it never loads without vehicles. The
                // loader shown in onResume stays up until DashboardSubscriber completes or fails.
                rentalsUseCase.execute(subscribe(new DashboardSubscriber()), null);
            }
        }
    }

    class DashboardSubscriber extends LoggingSubscriber<OwnerDashboard> {
        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            getView().hideLoader();
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            getView().hideLoader();
            getView().requestBadgeRefresh();
        }

        @Override
        public void onNext(OwnerDashboard data) {
            super.onNext(data);
            // When all four lists are empty, no section method runs and the rentals field keeps
            // its previous value, which is null if no load has filled it yet.
            if (data.getInProgressRentals().isEmpty()
                    && data.getPendingRentals().isEmpty()
                    && data.getConfirmedRentals().isEmpty()
                    && data.getHistoricRentals().isEmpty()) {
                getView().showNoRentals();
            } else {
                showActiveRentals(data.getInProgressRentals());
                showPendingRentals(data.getPendingRentals());
                showConfirmedRentals(data.getConfirmedRentals());
                storeRentals(data.getHistoricRentals());
                getView().hideNoRentals();
            }
        }
    }

    class UnreadCountSubscriber extends LoggingSubscriber<List<ChatRoom>> {
        @Override
        public void onNext(List<ChatRoom> chatRooms) {
            super.onNext(chatRooms);
            // Sums unread counts over all rooms. For example, 2, 0 and 3 give 5. An empty room
            // list gives 0 and hides the notification.
            int unread = 0;
            for (ChatRoom chatRoom : chatRooms) {
                unread = unread + chatRoom.getUnread();
            }
            if (unread > 0)
                getView().showMessageCount(unread);
            else
                getView().hideMessageNotification();
        }
    }

    class RentalActionSubscriber extends LoggingSubscriber<Void> {
        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            getView().hideLoader();
            // The dashboard is not reloaded on failure, so it keeps showing the state from before
            // the action.
            getView().showMessage(R.string.unknown_error);
        }

        @Override
        public void onNext(Void aVoid) {
            super.onNext(aVoid);
            // A successful accept or refuse reloads vehicles, dashboard and unread counts. The
            // loader shown at confirmation stays up until that reload hides it.
            loadDashboard();
        }
    }
}
