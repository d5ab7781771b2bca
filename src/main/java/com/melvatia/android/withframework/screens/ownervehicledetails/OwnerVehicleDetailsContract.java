package com.melvatia.android.withframework.screens.ownervehicledetails;

import com.melvatia.android.withframework.models.FuelType;
import com.melvatia.android.withframework.models.GearsType;
import com.melvatia.android.withframework.models.Vehicle;

import java.util.List;

import rx.l;

public interface OwnerVehicleDetailsContract {

	interface View2 extends com.melvatia.android.withframework.screens.MelvatiaView<Presenter> {

		void showVehicleName(String name);

		void hideMinimumRentalDurationInput();

		void showMinimumRentalDurationInput();

		void hidePreparationTimeInput();

		void showPreparationTimeInput();

		/**
		 * Receives an index into the presenter's PREPARATION_HOURS table, not a duration. The same
		 * goes for setMinimumRentalDuration.
		 */
		void setMaximumRentalDuration(int maximumRentalDurationIndex);

		void setMinimumRentalDuration(int minimumRentalDurationIndex);

		void refreshTrustMode();

		void setTrustModeEnabled(boolean enabled);

		void hideTrustMode();

		void setTrustModeChecked(boolean checked);

		/**
		 * Read right after setTrustModeChecked while binding, so it must report the last value
		 * set.
		 */
		boolean isTrustModeChecked();

		void showTrustModeProgress();

		void showTrustModeActive();

		void showTrustModeDisabled();

		void setDescription(com.c.a.b.b_2<String> description);

		void setYear(com.c.a.b.b_2<Integer> year);

		void setLicensePlate(com.c.a.b.b_2<String> licensePlate);

		void setFuelType(com.c.a.b.b_2<FuelType> fuelType);

		void setGearsType(com.c.a.b.b_2<GearsType> gearsType);

		void setDoorsCount(com.c.a.b.b_2<Integer> doorsCount);

		void setSeatsCount(com.c.a.b.b_2<Integer> seatsCount);

		void setInternalState(com.c.a.b.b_2<Vehicle.InternalState> internalState);

		void setExternalState(com.c.a.b.b_2<Vehicle.ExternalState> externalState);

		void setVehicleOption(Vehicle.VehicleOption vehicleOption, boolean selected);

		/**
		 * Called on restart only when editing is allowed.
		 */
		void injectDependencies();

		void showInternalStateSelector();

		void showInternalStateProgress();

		void showExternalStateSelector();

		void showExternalStateProgress();

		void hideRentalDurationProgress();

		/**
		 * min and max are indices into the presenter's RENTAL_DURATION_HOURS table, not hours or
		 * seconds. The same holds for setRentalDurationRange.
		 */
		void showRentalDurationRange(int min, int max);

		void setRentalDurationRange(int minSelectedIndex, int maxSelectedIndex);

		List<Vehicle.VehicleOption> getSelectedVehicleOptions();

		/**
		 * Each value pushed to updateEvents is saved as the vehicle description. A new subscriber
		 * is passed on every description click.
		 */
		void bindDescriptionInput(l<String> updateEvents);

		/**
		 * Called from the load subscriber's onCompleted, after any onNext binding.
		 */
		void finishVehicleLoading();

		void hideNoRentals();
		void hideInProgressSection();
	}

	interface Presenter extends com.meldeno.android.framework.Presenter<View2> {

		void onSaveClick();

		void onDescriptionClick();

		void onInternalStateClick();

		void onInternalStateSelected(Vehicle.InternalState state);

		void onExternalStateClick();

		void onExternalStateSelected(Vehicle.ExternalState state);

	}
}
