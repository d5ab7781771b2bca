/*
 * Pairs the screen's view and presenter interfaces. The presenter receives user actions through
 * its on… callbacks and drives the view through show… methods. Pickers return results through the
 * Subscriber they are given, so the presenter keeps every edited value.
 */
package com.melvatia.android.withframework.screens.modifyrentaldemand;

import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.screens.MelvatiaView;

import java.util.Calendar;

import rx.Subscriber;

class ModifyRentalDemandContract {
	interface View2 extends MelvatiaView<Presenter> {

		void showStartDate(Calendar startDate);

		/**
		 * title is a string resource id that the view uses as the picker's title.
		 */
		void showDateTimePicker(Calendar startDate, Subscriber<Calendar> subscriber, int title);

		void showPlacePicker(Subscriber<Address> subscriber);

		void showFullScreenEditText(Subscriber<String> subscriber, String text);

		void showStartAddress(String startAddress);

		void showEndDate(Calendar endDate);

		void showEndAddress(String endAddress);

		void showAdditionalInfos(String additionalInfos);

		void showConfirmationDialog();

		void showSuccessMessage();
	}

	interface Presenter extends com.meldeno.android.framework.Presenter<View2> {
		void onStartDateClicked();

		void onEndDateClicked();

		void onStartAddressClicked();

		void onEndAddressClicked();

		void onAdditionalInfosClicked();

		void onSubmitClicked();

		/**
		 * Reached from the confirmation dialog's primary button, not directly from the submit
		 * click.
		 */
		void onConfirmed();
	}
}
