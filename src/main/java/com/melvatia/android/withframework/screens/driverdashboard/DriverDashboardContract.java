/*
 * Defines the two-way contract between the driver dashboard screen and its presenter. The
 * presenter pushes state through DriverDashboardView: whole-screen empty state, one list per
 * rental section, section badges, a chat-message notice, confirmation dialogs and a badge refresh.
 * The view reports user events back through DriverDashboardPresenter: list clicks, the empty-state
 * search, dialog outcomes and the pending list settling after a scroll. Each list section has a
 * show method taking rentals and a matching show-no method that swaps the list for its empty
 * message.
 */
package com.melvatia.android.withframework.screens.driverdashboard;

import com.melvatia.android.withframework.screens.MelvatiaView;
import com.melvatia.android.withframework.screens.driverdashboard.model.DriverDashboardRental;
import com.meldeno.android.framework.Presenter;

import java.util.List;

class DriverDashboardContract {

    interface DriverDashboardView extends MelvatiaView<DriverDashboardPresenter> {

        void showNoRentals();

        void hideNoRentals();

        void showInProgressRentals(List<DriverDashboardRental> rentals);

        /**
         * The second list holds positions within the rentals list that are not yet seen. An empty
         * list turns off seen-tracking.
         */
        void showPendingRentals(List<DriverDashboardRental> rentals, List<Integer> pendingRentalsWithNotSeenStatus);

        void showConfirmedRentals(List<DriverDashboardRental> rentals);

        void showRefusedRentals(List<DriverDashboardRental> rentals);

        void hideInProgressSection();

        void showNoPendingRentals();

        void showNoConfirmedRentals();

        void showNoRefusedRentals();

        void showRefuseConfirmation(DriverDashboardRental rental);

        /**
         * Takes the raw count. The view caps the badge text at nine plus but uses the full count
         * for the message.
         */
        void showMessageNotification(int countNewMessages);

        void showPendingBadge();

        void showConfirmedBadge();

        void showInProgressBadge();

        void showAcceptConfirmation(DriverDashboardRental rental);

        void hideMessageNotification();

        void hidePendingBadge();

        void hideConfirmedBadge();

        void hideInProgressBadge();

        void refreshBottomNavBadges();
    }

    interface DriverDashboardPresenter extends Presenter<DriverDashboardView> {

        void onRentalDetailsRequested(DriverDashboardRental rental);

        void onRentalStartRequested(DriverDashboardRental rental);

        void onRentalEndRequested(DriverDashboardRental rental);

        void onRentalAcceptRequested(DriverDashboardRental rental);

        void onRentalRefuseRequested(DriverDashboardRental rental);

        void onNoRentalsSearchRequested();

        void onRefuseConfirmed(DriverDashboardRental rental);

        void onAcceptConfirmed(DriverDashboardRental rental);

        void onRefuseDismissed();

        /**
         * Called on every idle scroll state of the pending list, before any visible not-seen
         * rental is marked.
         */
        void onListScrolled();

    }

}
