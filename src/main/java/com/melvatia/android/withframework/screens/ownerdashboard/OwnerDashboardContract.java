/*
 * Declares the two halves of the owner dashboard's view/presenter pair: View2 holds the screen
 * operations the presenter calls, and Presenter holds the user actions the view forwards.
 * OwnerDashboardActivity implements View2 and sends adapter clicks and confirmation-dialog buttons
 * to Presenter.
 */
package com.melvatia.android.withframework.screens.ownerdashboard;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.screens.MelvatiaView;
import com.melvatia.android.withframework.screens.ownerdashboard.viewmodels.OwnerDashboardRental;

import java.util.List;

interface OwnerDashboardContract {

	interface View2 extends MelvatiaView<Presenter> {

		void showRefuseConfirmation(OwnerDashboardRental rental);

		void showInProgressRentals(List<OwnerDashboardRental> rentals);

		/**
		 * indexes are positions within rentals; the activity highlights the first of them that is
		 * on screen once scrolling stops, and an empty list sets up no highlighting.
		 */
		void showConfirmedRentals(List<OwnerDashboardRental> rentals, List<Integer> indexes);

		void showPendingRentals(List<OwnerDashboardRental> rentals, List<Integer> indexes);

		void showAcceptConfirmation(OwnerDashboardRental rental);

		void setCalendarMenuEnabled(boolean enabled);

		void showNoRentals();

		void hideNoRentals();

		void hideInProgressSection();

		void showNoPendingRentalsMessage();

		void showNoHistoricRentalsMessage();

		void showNoConfirmedRentalsMessage();

		void setHistoricSectionEnabled(boolean b);

		void hideKeyboard();

		void showMessageCount(int messageCount);

		void showPendingBadge();

		void showConfirmedBadge();

		void showInProgressBadge();

		void hidePendingBadge();

		void hideConfirmedBadge();

		void hideInProgressBadge();

		void showContactUsDialog(UserRepository userRepository);

		void hideMessageNotification();

		void requestBadgeRefresh();
	}

	interface Presenter extends com.meldeno.android.framework.Presenter<OwnerDashboardContract.View2> {

		void onRentalDetailsClicked(OwnerDashboardRental rental);

		/**
		 * Called from the secondary button of both the refuse and the accept confirmation dialogs.
		 */
		void onDialogDismissed();

		void onRentalStartClicked(OwnerDashboardRental rental);

		void onRentalEndClicked(OwnerDashboardRental rental);

		void onRentalRefuseClicked(OwnerDashboardRental rental);

		void onRentalAcceptClicked(OwnerDashboardRental rental);

		/**
		 * Called from the primary button of the dialog opened by showRefuseConfirmation, with the
		 * rental that dialog was built for.
		 */
		void onRefuseConfirmed(OwnerDashboardRental rental);

		void onAcceptConfirmed(OwnerDashboardRental rental);
	}
}
