/*
 * Loads the owner's vehicle each time the screen resumes, binds its fields to the view, and writes
 * each edit back as a partial Vehicle. That Vehicle holds only the id, the register state and the
 * changed field. The first vehicle of the loaded list sets vehicleId and vehicle, which hasVehicle
 * checks before any save, so edits made before loading finishes change only the view. Saves go
 * through updateVehicleUseCase with a VehicleSubscriber, which replaces the cached vehicle with
 * the response or, on error, rebinds the cached one. Rental duration and preparation time move
 * between seconds stored on the vehicle and indices into two hour tables used by the view's
 * selectors.
 */
package com.melvatia.android.withframework.screens.ownervehicledetails;

import com.melvatia.android.R;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.usecases.VehicleListLoader;
import com.melvatia.android.withframework.usecases.VehicleUseCase;

import java.util.List;

public class OwnerVehicleDetailsPresenter extends MelvatiaPresenter<OwnerVehicleDetailsContract.View2> implements OwnerVehicleDetailsContract.Presenter {

    /**
     * Also passed to the superclass; here it records trust mode activation and deactivation.
     */
    private final com.melvatia.android.withframework.screens.ownervehicledetails.analytics.OwnerVehicleDetailsTracker trustModeSwitcher;

    // Selectable rental duration limits, in hours
    private static final int[] RENTAL_DURATION_HOURS = new int[]{
            0, 2, 6, 24, 48, 168, 504, 26280
    };


    // Selectable owner preparation times, in hours
    private static final int[] PREPARATION_HOURS = new int[]{
            0, 2, 4, 12, 24, 48, 168
    };

    /**
     * Set together with vehicle from the first loaded vehicle. While it is 0, hasVehicle is false
     * and no edit is saved.
     */
    private int vehicleId;
    /**
     * Last known server copy. It supplies registerState for every save and is rebound after a
     * failed save. A partial save replaces it only when a non-null response arrives.
     */
    private Vehicle vehicle;

    private final VehicleListLoader loadVehicleUseCase;
    private final VehicleUseCase updateVehicleUseCase;


    /**
     * Read only in onRestart; editing and saving are not gated on it.
     */
    private final Boolean canEdit;


    OwnerVehicleDetailsPresenter(com.melvatia.android.withframework.screens.ownervehicledetails.analytics.OwnerVehicleDetailsTracker trustModeSwitcher,
                                 VehicleListLoader loadVehicleUseCase, VehicleUseCase updateVehicleUseCase, Boolean canEdit) {
        super(trustModeSwitcher);
        this.trustModeSwitcher = trustModeSwitcher;
        this.loadVehicleUseCase = loadVehicleUseCase;
        this.updateVehicleUseCase = updateVehicleUseCase;
        this.canEdit = canEdit;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (canEdit) {
            getView().hideActionBar();
            getView().hideVehicleTitle();
            getView().hideBottomNavigationBar();
        }
    }


    @Override
    public void onResume2() {
        super.onResume2();
        getView().showLoader();
        // Reloads on each resume. The loader stays visible until VehicleListSubscriber gets a list
        // or an error. null is passed as the use case's parameters.
        loadVehicleUseCase.execute(subscribe(new VehicleListSubscriber()), null);
    }

    /**
     * Runs after each load and after each failed save. Every run attaches the listeners again.
     */
    private void bindVehicle(Vehicle vehicle) {
        bindTrustMode(vehicle.trustModeOptional());

        getView().showVehicleName(buildVehicleName(vehicle));
        getView().setYear(vehicle.yearOptional());
        getView().setLicensePlate(vehicle.licensePlateOptional());
        getView().setFuelType(vehicle.fuelTypeOptional());
        getView().setGearsType(vehicle.gearsTypeOptional());
        getView().setDoorsCount(vehicle.doorsCountOptional());
        getView().setSeatsCount(vehicle.seatsCountOptional());

        bindRentalDurationLimits(vehicle.minimumRentalDurationLimitInSecondsOptional(),
                vehicle.maximumRentalDurationLimitInSecondsOptional());

        bindPreparationTime(vehicle.ownerPreparationTimeInSecondsOptional());

        getView().setInternalState(vehicle.internalStateOptional());
        getView().setExternalState(vehicle.externalStateOptional());

        bindVehicleOptions(vehicle);
        getView().setDescription(vehicle.descriptionOptional());
    }

    /**
     * Only options present on the vehicle are marked selected. Options absent from it keep
     * whatever state the view already shows, so a rebind never unselects anything.
     */
    private void bindVehicleOptions(Vehicle vehicle) {
        if (vehicle.vehicleOptionsOptional().isPresent()) {
            for (Vehicle.VehicleOption vehicleOption : vehicle.vehicleOptionsOptional().get()) {
                getView().setVehicleOption(vehicleOption, true);
            }
        }
    }

    private void bindRentalDurationLimits(com.google.common.base.Optional<Integer> minimum, com.google.common.base.Optional<Integer> maximum) {
        // The range is bound only when isPresent() holds for both limits. The progress indicator is hidden
        // either way.
        if (minimum.isPresent() && maximum.isPresent()) {
            // For example, limits of 10800 and 86400 seconds (3 h and 24 h) give a minimum index
            // of 1 (2 h) and a maximum index of 3 (24 h).
            Integer min = findRentalDurationIndex(minimum.get(), true);
            Integer max = findRentalDurationIndex(maximum.get(), false);

            getView().setRentalDurationRange(min, max);
            getView().showRentalDurationRange(min, max);
        }
        // Attached even when either limit is missing, so the range can still be changed from the
        // view.
        getView().attachRentalDurationListener();
    }

    private void bindPreparationTime(com.google.common.base.Optional<Integer> preparationTime) {
        bindPreparationTimeValue(preparationTime);
        // The listener is attached only when a preparation time exists, which matches the section
        // being hidden otherwise.
        if (preparationTime.isPresent()) {
            getView().attachPreparationTimeListener();
        }
    }

    private void bindPreparationTimeValue(com.google.common.base.Optional<Integer> preparationTime) {
        if (preparationTime.isPresent()) {
            getView().showPreparationTimeSection();
            // Values round down to a table entry. 10800 seconds (3 h) lies between 2 h and 4 h and
            // gives index 1. Anything under 2 h gives index 0, which bindPreparationTimeText shows
            // as no preparation time.
            final int index = findPreparationTimeIndex(preparationTime.get());
            getView().setPreparationTimePin(index);

            bindPreparationTimeText(index);
        } else {
            getView().hidePreparationTimeSection();
        }
    }

    private void bindPreparationTimeText(int preparationHoursIndex) {
        // An index of 0 or below shows the no-preparation-time text. Any other index is passed on
        // unchanged.
        if (preparationHoursIndex <= 0) {
            getView().setNoPreparationTimeText();
        } else {
            getView().setPreparationTimeText(preparationHoursIndex);
        }
    }

    private void bindTrustMode(com.google.common.base.Optional<Vehicle.TrustMode> trustMode) {
        if (trustMode.isPresent()) {
            // Any value other than TRUST unchecks and disables the switch. The listener below is
            // then attached whenever the view reports no confirmation dialog showing.
            if (trustMode.get() == Vehicle.TrustMode.TRUST) {
                getView().setTrustModeChecked(true);
                getView().setTrustModeEnabled(true);
            } else {
                getView().setTrustModeChecked(false);
                getView().setTrustModeEnabled(false);
            }
            if (!getView().isTrustModeConfirmationShowing()) {
                getView().attachTrustModeListener();
            }
        } else {
            getView().hideTrustMode();
        }
    }

    @Override
    public void onInternalStateClick() {
        getView().showInternalStateSelector();
    }

    @Override
    public void onInternalStateSelected(Vehicle.InternalState state) {
        // The choice is shown before the save, so the view updates even with no vehicle loaded. If
        // the save fails, bindVehicle restores the cached state.
        getView().hideInternalStateSelector();
        getView().setInternalState(com.google.common.base.Optional.of(state));
        saveInternalState(state);
    }

    @Override
    public void onExternalStateClick() {
        getView().showExternalStateSelector();
    }

    @Override
    public void onExternalStateSelected(Vehicle.ExternalState state) {
        getView().hideExternalStateSelector();
        getView().setExternalState(com.google.common.base.Optional.of(state));
        saveExternalState(state);
    }

    @Override
    public void onSaveClick() {
        // Sends the full list of options currently selected in the view as the vehicle's options,
        // together with only the id and register state.
        if (hasVehicle()) {
            final Vehicle newVehicle = Vehicle.builder()
                    .setId(vehicleId)
                    .setRegisterState(vehicle.registerState())
                    .setVehicleOptionsOptional(com.google.common.base.Optional.of(getView().getSelectedVehicleOptions()))
                    .build();

            saveVehicle(newVehicle);
        }
    }

    @Override
    public void onDescriptionClick() {
        // The subscriber stays bound, so every string the view emits is shown and saved as a
        // separate update.
        getView().bindDescriptionInput(new DescriptionSubscriber());
    }

    public void onTrustModeToggled(boolean enabled) {
        // The switch is put back to its previous state and a confirmation is shown. The new state
        // is applied only by onTrustModeActivated or onTrustModeDeactivated. Detaching first means
        // the setTrustModeChecked calls here run with no trust mode listener attached.
        getView().detachTrustModeListener();

        if (enabled) {
            getView().setTrustModeChecked(false);
            getView().showActivationConfirmation();
        } else {
            getView().setTrustModeChecked(true);
            getView().showDeactivationConfirmation();
        }
    }

    public void onTrustModeActivated() {
        // Neither this nor onTrustModeDeactivated attaches the listener again; that happens only
        // in refreshTrustModeView or the next bindTrustMode.
        trustModeSwitcher.trackActivated();

        getView().setTrustModeChecked(true);
        getView().setTrustModeEnabled(true);

        saveTrustMode(Vehicle.TrustMode.TRUST);
    }

    public void onTrustModeDeactivated() {
        trustModeSwitcher.trackDeactivated();

        getView().setTrustModeChecked(false);
        getView().setTrustModeEnabled(false);

        saveTrustMode(Vehicle.TrustMode.DEACTIVATED);
    }

    private boolean hasVehicle() {
        // Both fields are set together in onVehiclesLoaded. A loaded vehicle whose id is 0 still
        // counts as missing, so nothing is saved for it.
        return vehicleId != 0 && vehicle != null;
    }

    private void saveTrustMode(Vehicle.TrustMode trustMode) {
        if (hasVehicle()) {
            final Vehicle newVehicle = Vehicle.builder()
                    .setId(vehicleId)
                    .setRegisterState(vehicle.registerState())
                    .setTrustModeOptional(com.google.common.base.Optional.of(trustMode))
                    .build();
            saveVehicle(newVehicle);
        }
    }

    public void refreshTrustModeView() {
        getView().attachTrustModeListener();
    }

    private void saveVehicle(Vehicle vehicle) {
        // Every save shares this path, so one VehicleSubscriber type handles the result and errors
        // of all of them.
        updateVehicleUseCase.execute(subscribe(new VehicleSubscriber()), VehicleUseCase.VehicleParams.of(vehicle));
    }

    private void saveInternalState(Vehicle.InternalState state) {
        if (hasVehicle()) {
            final Vehicle newVehicle = Vehicle.builder()
                    .setInternalStateOptional(com.google.common.base.Optional.of(state))
                    .setId(vehicleId)
                    .setRegisterState(vehicle.registerState())
                    .build();

            saveVehicle(newVehicle);
        }
    }

    private void saveExternalState(Vehicle.ExternalState state) {
        if (hasVehicle()) {
            final Vehicle newVehicle = Vehicle.builder()
                    .setExternalStateOptional(com.google.common.base.Optional.of(state))
                    .setId(vehicleId)
                    .setRegisterState(vehicle.registerState())
                    .build();

            saveVehicle(newVehicle);
        }
    }

    private String buildVehicleName(Vehicle vehicle) {
        String brand = vehicle.brandOptional().isPresent() ? vehicle.brandOptional().get() : "";
        String model = vehicle.modelOptional().isPresent() ? vehicle.modelOptional().get() : "";

        // When isPresent() is false for brand or model, that part is empty, so the separating space is
        // always present. A vehicle with only a model gives a name starting with a space.
        return brand + " " + model;
    }

    public void onRentalDurationRangeChanged(int startValue, int endValue) {
        getView().showRentalDurationRange(startValue, endValue);
        // startValue and endValue are indices into RENTAL_DURATION_HOURS; for example, 1 and 3
        // give 7200 and 86400 seconds. An index past the end of the table gives 0 seconds.
        final int minValue = durationSecondsAt(startValue);
        final int maxValue = durationSecondsAt(endValue);
        if (hasVehicle()) {
            final Vehicle newVehicle = Vehicle.builder()
                    .setId(vehicleId)
                    .setRegisterState(vehicle.registerState())
                    .setMinimumRentalDurationLimitInSecondsOptional(com.google.common.base.Optional.of(minValue))
                    .setMaximumRentalDurationLimitInSecondsOptional(com.google.common.base.Optional.of(maxValue))
                    .build();

            saveVehicle(newVehicle);
        }
    }

    public void onPreparationTimeChanged(int preparationHoursIndex) {
        // The chosen index also drives bindPreparationTimeText, so index 0 shows the
        // no-preparation-time text.
        bindPreparationTimeText(preparationHoursIndex);
        // For example, index 4 gives 86400 seconds; an index past the end of the table gives 0.
        final int preparationSeconds = preparationSecondsAt(preparationHoursIndex);
        if (hasVehicle()) {
            final Vehicle newVehicle = Vehicle.builder()
                    .setId(vehicleId)
                    .setRegisterState(vehicle.registerState())
                    .setOwnerPreparationTimeInSecondsOptional(com.google.common.base.Optional.of(preparationSeconds))
                    .build();

            saveVehicle(newVehicle);
        }
    }

    // Maps a duration in seconds to an index of RENTAL_DURATION_HOURS: the bracket's lower end
    // for a minimum limit, its upper end for a maximum limit.
    private Integer findRentalDurationIndex(Integer hours, boolean nearestMinimum) {
        // Stays 0 when no bracket matches. For example, a maximum of 0 seconds matches none, since
        // the maximum branch needs hours strictly above a bracket's lower end.
        int index = 0;
        // Dividing by 3600.0 keeps fractions: 5400 seconds is 1.5 h, which falls in the 0 to 2 h
        // bracket and gives index 0 as a minimum and 1 as a maximum.
        final double roundedHours = hours / 3600.0;
        // 26280 h or more maps to the last index for both kinds of limit.
        if (roundedHours >= RENTAL_DURATION_HOURS[RENTAL_DURATION_HOURS.length - 1]) {
            index = RENTAL_DURATION_HOURS.length - 1;
        } else {
            for (int i = 0; i < RENTAL_DURATION_HOURS.length - 1; i++) {
                int currentHours = RENTAL_DURATION_HOURS[i];
                int nextHours = RENTAL_DURATION_HOURS[i + 1];
                if (nearestMinimum) {
                    // The lower end is inclusive, so an exact table value maps to its own index:
                    // 7200 seconds returns 1.
                    if (roundedHours < nextHours && roundedHours >= currentHours) {
                        return i;
                    }
                } else {
                    // The upper end is inclusive here, so an exact value also maps to its own
                    // index: 7200 seconds matches at i = 0 and returns 1.
                    if (roundedHours <= nextHours && roundedHours > currentHours) {
                        return i + 1;
                    }
                }

            }
        }

        return index;
    }

    private int durationSecondsAt(int index) {
        // Only an index past the end falls back to 0 hours.
        final int value = RENTAL_DURATION_HOURS.length > index ? RENTAL_DURATION_HOURS[index] : 0;

        return value * 3600;
    }

    private int findPreparationTimeIndex(int preparationTimeInSeconds) {
        final int length = PREPARATION_HOURS.length;
        // Zero or negative seconds map to index 0.
        if (PREPARATION_HOURS[0] * 3600 >= preparationTimeInSeconds) {
            return 0;
        }

        // 168 h (604800 seconds) or more maps to the last index.
        if (PREPARATION_HOURS[length - 1] * 3600 <= preparationTimeInSeconds) {
            return length - 1;
        }

        for (int i = 0; i < PREPARATION_HOURS.length - 1; i++) {
            int min = PREPARATION_HOURS[i] * 3600;
            int max = PREPARATION_HOURS[i + 1] * 3600;
            if (min <= preparationTimeInSeconds && max > preparationTimeInSeconds) {
                return i;
            }
        }

        // Not reached with the current table, because the two checks above and the loop's brackets
        // together cover every int value.
        return 0;
    }

    private int preparationSecondsAt(int index) {
        final int value = PREPARATION_HOURS.length > index ? PREPARATION_HOURS[index] : 0;

        return value * 3600;
    }

    class VehicleListSubscriber extends LoggingSubscriber<List<Vehicle>> {

        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            getView().hideLoader();
            getView().showMessage(R.string.unknown_error);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            getView().startBadgeRefresh();
        }

        @Override
        public void onNext(List<Vehicle> vehicles) {
            super.onNext(vehicles);
            onVehiclesLoaded(vehicles);
        }

        public void onVehiclesLoaded(List<Vehicle> vehicles) {
            getView().hideLoader();
            if (!vehicles.isEmpty()) {
                // Only the first vehicle of the list is used. An empty list just hides the loader
                // and leaves vehicleId and vehicle as they were.
                vehicleId = vehicles.get(0).id();
                vehicle = vehicles.get(0);
                bindVehicle(vehicles.get(0));
            }
        }
    }

    class VehicleSubscriber extends LoggingSubscriber<Vehicle> {

        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            getView().hideLoader();
            getView().showMessage(R.string.unknown_error);
            // Rebinding from the cached vehicle puts the bound fields back to the last known
            // server values, undoing the edit already shown. Vehicle options are the exception,
            // since bindVehicleOptions never unselects.
            bindVehicle(vehicle);
        }

        @Override
        public void onNext(Vehicle vehicle1) {
            super.onNext(vehicle1);
            onVehicleLoaded(vehicle1);
        }

        public void onVehicleLoaded(Vehicle response) {
            // A null response keeps the previously cached vehicle.
            if (response != null) {
                vehicle = response;
            }
        }
    }

    class DescriptionSubscriber extends LoggingSubscriber<String> {

        @Override
        public void onNext(String description) {
            saveDescription(description);
        }

        public void saveDescription(String description) {
            getView().setDescription(com.google.common.base.Optional.of(description));
            if (hasVehicle()) {
                final Vehicle newVehicle = Vehicle.builder()
                        .setDescriptionOptional(com.google.common.base.Optional.of(description))
                        .setId(vehicleId)
                        .setRegisterState(vehicle.registerState())
                        .build();

                saveVehicle(newVehicle);
            }
        }
    }
}
