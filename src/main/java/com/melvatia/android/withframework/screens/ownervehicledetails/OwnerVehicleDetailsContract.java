/*
 * Defines the two sides of the owner vehicle details screen. View2 is a passive view that the
 * presenter drives with show/hide calls and with setters taking Guava Optional values. Presenter
 * receives the view's clicks and selections. Several view features come as attach/detach listener
 * pairs, which the presenter switches around the changes it makes itself. The rental duration and
 * preparation time setters take indices into the presenter's hour tables, not durations.
 */
package com.melvatia.android.withframework.screens.ownervehicledetails;

import com.melvatia.android.withframework.models.FuelType;
import com.melvatia.android.withframework.models.GearsType;
import com.melvatia.android.withframework.models.Vehicle;

import java.util.List;

import rx.Subscriber;

public interface OwnerVehicleDetailsContract {

	interface View2 extends com.melvatia.android.withframework.screens.MelvatiaView<Presenter> {

		/**
		 * Receives brand and model joined by a single space; either part may be empty.
		 */
		void showVehicleName(String name);

		void hidePreparationTimeSection();

		void showPreparationTimeSection();

		void setNoPreparationTimeText();

		void attachPreparationTimeListener();

		/**
		 * Receives an index into the presenter's PREPARATION_HOURS table, not a duration. The same
		 * goes for setPreparationTimePin.
		 */
		void setPreparationTimeText(int preparationHoursIndex);

		void setPreparationTimePin(int preparationHoursIndex);

		void attachTrustModeListener();

		void setTrustModeEnabled(boolean enabled);

		void hideTrustMode();

		void setTrustModeChecked(boolean checked);

		/**
		 * Read right after setTrustModeChecked while binding. It reports whether a trust mode
		 * confirmation dialog is showing, not the switch state.
		 */
		boolean isTrustModeConfirmationShowing();

		void detachTrustModeListener();

		void showDeactivationConfirmation();

		void showActivationConfirmation();

		void setDescription(com.google.common.base.Optional<String> description);

		void setYear(com.google.common.base.Optional<Integer> year);

		void setLicensePlate(com.google.common.base.Optional<String> licensePlate);

		void setFuelType(com.google.common.base.Optional<FuelType> fuelType);

		void setGearsType(com.google.common.base.Optional<GearsType> gearsType);

		void setDoorsCount(com.google.common.base.Optional<Integer> doorsCount);

		void setSeatsCount(com.google.common.base.Optional<Integer> seatsCount);

		void setInternalState(com.google.common.base.Optional<Vehicle.InternalState> internalState);

		void setExternalState(com.google.common.base.Optional<Vehicle.ExternalState> externalState);

		/**
		 * The shown presenter only ever passes true here, so unselecting an option has to come
		 * from the view itself.
		 */
		void setVehicleOption(Vehicle.VehicleOption vehicleOption, boolean selected);

		void hideActionBar();

		void showInternalStateSelector();

		void hideInternalStateSelector();

		void showExternalStateSelector();

		void hideExternalStateSelector();

		void attachRentalDurationListener();

		/**
		 * Both values are indices into the presenter's RENTAL_DURATION_HOURS table, and the same
		 * goes for setRentalDurationRange.
		 */
		void showRentalDurationRange(int min, int max);

		void setRentalDurationRange(int minSelectedIndex, int maxSelectedIndex);

		/**
		 * Read when saving, as the complete list of options to store on the vehicle.
		 */
		List<Vehicle.VehicleOption> getSelectedVehicleOptions();

		/**
		 * Each string pushed to the subscriber is shown and saved as the new description.
		 */
		void bindDescriptionInput(Subscriber<String> updateEvents);

		void startBadgeRefresh();

		void hideVehicleTitle();
		void hideBottomNavigationBar();
	}

	/**
	 * The trust mode, rental duration and preparation time callbacks are public methods of
	 * OwnerVehicleDetailsPresenter, not members of this interface, so a caller needs that class to
	 * reach them.
	 */
	interface Presenter extends com.meldeno.android.framework.Presenter<View2> {

		void onSaveClick();

		void onDescriptionClick();

		void onInternalStateClick();

		void onInternalStateSelected(Vehicle.InternalState state);

		void onExternalStateClick();

		void onExternalStateSelected(Vehicle.ExternalState state);

	}
}
