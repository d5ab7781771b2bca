/*
 * Keeps an edited copy of a rental demand and writes it back through the repository. On the first
 * onRestart the working fields are copied from the original demand; after that, each click opens a
 * picker whose subscriber updates one field and refreshes the view. Submitting asks for
 * confirmation. onConfirmed then builds a new demand from the original plus the edited fields,
 * shows a loader and sends the update. SubmitSubscriber turns the outcome into an error message,
 * or into a success message followed by closing the screen.
 */
package com.melvatia.android.withframework.screens.modifyrentaldemand;

import com.google.common.base.Optional;
import com.melvatia.android.R;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.exceptions.RentalDemandEndDateBeforeStartDateException;
import com.melvatia.android.withframework.exceptions.RentalDemandVehicleNotAvailableException;
import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.models.RentalDemand;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.screens.modifyrentaldemand.factory.ModifyRentalDemandTracker;
import com.meldeno.android.framework.exception.FrameworkException;

import java.util.Calendar;

class ModifyRentalDemandPresenter extends MelvatiaPresenter<ModifyRentalDemandContract.View2> implements ModifyRentalDemandContract.Presenter {

	/**
	 * The same tracker is passed to the superclass and kept here to send the edit event.
	 */
	private final ModifyRentalDemandTracker navigator;
	/**
	 * The unmodified demand; through toBuilder, every property not edited here is carried into the
	 * update.
	 */
	private final RentalDemand rentalDemand;
	private final RentalDemandRepository rentalDemandRepository;
	/**
	 * Working copies that are shown and submitted; they stay null until the first onRestart fills
	 * them.
	 */
	private Calendar startDate, endDate;
	private String startAddress, endAddress, additionalInfos;
	private boolean editedValuesInitialized;

	ModifyRentalDemandPresenter(RentalDemand rentalDemand, RentalDemandRepository rentalDemandRepository, ModifyRentalDemandTracker navigator) {
		super(navigator);
		this.rentalDemand = rentalDemand;
		this.rentalDemandRepository = rentalDemandRepository;
		this.navigator = navigator;
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// The edited values are taken from the original demand only once, so unsubmitted edits
		// survive later restarts.
		if (!editedValuesInitialized) {
			editedValuesInitialized = true;
			startDate = rentalDemand.startDate();
			endDate = rentalDemand.endDate();
			startAddress = rentalDemand.startAddress();
			// An absent end address or absent infos become null here, and fromNullable in
			// onConfirmed turns them back into Optional.absent().
			endAddress = rentalDemand.endAddressOptional().orNull();
			additionalInfos = rentalDemand.additionalInfos().orNull();
		}
		getView().showStartDate(startDate);
		getView().showEndDate(endDate);
		getView().showStartAddress(startAddress);
		// End address and additional infos always reach the view, even when absent, so the
		// field never keeps stale text.
		getView().showEndAddress(endAddress);
		getView().showAdditionalInfos(additionalInfos);
	}

	@Override
	public void onStartDateClicked() {
		// The picker opens on the current working value, not on the original demand's.
		getView().showDateTimePicker(startDate, new StartDateSubscriber(), R.string.modify_rental_demand_start_date);
	}

	@Override
	public void onEndDateClicked() {
		getView().showDateTimePicker(endDate, new EndDateSubscriber(), R.string.modify_rental_demand_end_date);
	}

	@Override
	public void onStartAddressClicked() {
		getView().showPlacePicker(new StartAddressSubscriber());
	}

	@Override
	public void onEndAddressClicked() {
		getView().showPlacePicker(new EndAddressSubscriber());
	}

	@Override
	public void onAdditionalInfosClicked() {
		// The current text is passed so the editor opens with what the user already entered.
		getView().showFullScreenEditText(new AdditionalInfosSubscriber(), additionalInfos);
	}

	@Override
	public void onSubmitClicked() {
		getView().showConfirmationDialog();
	}

	@Override
	public void onConfirmed() {
		// Only the five edited fields are replaced; everything else comes unchanged from the
		// original demand.
		RentalDemand newRentalDemand = rentalDemand.toBuilder()
				.setStartDate(startDate)
				.setEndDate(endDate)
				.setStartAddress(startAddress)
				.setEndAddressOptional(Optional.fromNullable(endAddress))
				.setAdditionalInfos(Optional.fromNullable(additionalInfos))
				.build();
		// In this class only onErrorBegin hides the loader; on completion the screen finishes
		// instead.
		getView().showLoader();
		rentalDemandRepository.updateRentalDemand(newRentalDemand, new SubmitSubscriber());
		// The edit event is sent right after updateRentalDemand is called, apart from whatever
		// SubmitSubscriber later receives.
		navigator.sendEditEvent();
	}

	class StartDateSubscriber extends LoggingSubscriber<Calendar> {
		@Override
		public void onNext(Calendar calendar) {
			onStartDateSelected(calendar);
		}

		public void onStartDateSelected(Calendar calendar) {
			// The picked Calendar is stored without being compared to endDate here; a reversed
			// range can only come back through SubmitSubscriber's invalid-dates message.
			startDate = calendar;
			getView().showStartDate(calendar);
		}
	}

	class EndDateSubscriber extends LoggingSubscriber<Calendar> {
		@Override
		public void onNext(Calendar calendar) {
			onEndDateSelected(calendar);
		}

		public void onEndDateSelected(Calendar calendar) {
			endDate = calendar;
			getView().showEndDate(calendar);
		}
	}

	class StartAddressSubscriber extends LoggingSubscriber<Address> {
		@Override
		public void onNext(Address address) {
			onStartAddressSelected(address);
		}

		public void onStartAddressSelected(Address address) {
			// Gives the address to LoggingSubscriber's own onNext before storing it.
			super.onNext(address);
			// An address without formatted text stores null, which clears the field's text and is
			// later passed to setStartAddress as null.
			startAddress = address.formattedAddress().orNull();
			getView().showStartAddress(startAddress);
		}
	}

	class EndAddressSubscriber extends LoggingSubscriber<Address> {
		@Override
		public void onNext(Address address) {
			onEndAddressSelected(address);
		}

		public void onEndAddressSelected(Address address) {
			super.onNext(address);
			// Null here means the end address is submitted as absent.
			endAddress = address.formattedAddress().orNull();
			getView().showEndAddress(endAddress);
		}
	}

	class AdditionalInfosSubscriber extends LoggingSubscriber<String> {
		@Override
		public void onNext(String string) {
			onAdditionalInfosSelected(string);
		}

		public void onAdditionalInfosSelected(String additionalInfos) {
			super.onNext(additionalInfos);
			// Qualified because the parameter has the same name as the presenter field.
			ModifyRentalDemandPresenter.this.additionalInfos = additionalInfos;
			getView().showAdditionalInfos(ModifyRentalDemandPresenter.this.additionalInfos);
		}
	}

	class SubmitSubscriber extends LoggingSubscriber<Void> {
		@Override
		public void onErrorBegin() {
			super.onErrorBegin();
			// Hides the loader that onConfirmed showed.
			getView().hideLoader();
		}

		@Override
		public void onNetworkError(FrameworkException exception) {
			super.onNetworkError(exception);
			int message;
			// Two known failures get specific messages; any other network error falls back to
			// unknown_error.
			if (exception instanceof RentalDemandVehicleNotAvailableException) {
				message = R.string.modify_rental_demand_error_vehicle_not_available;
			} else if (exception instanceof RentalDemandEndDateBeforeStartDateException) {
				message = R.string.modify_rental_demand_error_invalid_dates;
			} else {
				message = R.string.unknown_error;
			}
			getView().showMessage(message);
		}

		@Override
		public void onCompleted() {
			super.onCompleted();
			// The success message is shown before the screen is closed.
			getView().showSuccessMessage();
			getView().finish();
		}
	}
}
