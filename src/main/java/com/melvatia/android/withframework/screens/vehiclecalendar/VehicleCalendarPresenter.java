/*
 * Drives the vehicle calendar screen. On restart it loads the vehicle list, keeps the first
 * vehicle, fetches two address lists and a multi-month availability range, and hands the view a
 * map from day to availability types. Choosing a day reloads that day's slots. The chooser, hour
 * and address steps fill the shared AvailabilityListBuilder, and saving sends its output to the
 * repository. A builder save sets hasPendingSave, which keeps the confirm button shown and makes
 * leaving ask first. Every load and save reads vehicle, so VehicleLoader must have delivered one
 * before any of them runs.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar;

import android.annotation.SuppressLint;

import com.melvatia.android.R;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.models.Availability;
import com.melvatia.android.withframework.models.BoxBehavior;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.models.VehicleAddress;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.screens.vehiclecalendar.builders.AvailabilityListBuilder;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.VehicleListLoader;
import com.meldeno.android.framework.analytics.CrashlyticsAnalytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscriber;

public class VehicleCalendarPresenter extends MelvatiaPresenter<VehicleCalendarContract.View> implements VehicleCalendarContract.Presenter {

    /**
     * Source of addresses and availabilities and the target of every save and discard update.
     */
    private final VehicleRepository availabilityService;
    /**
     * Use case that delivers the vehicle list when the screen restarts.
     */
    private final VehicleListLoader vehicleRepository;
    /**
     * Holds the one-time flags that decide whether the monthly and daily how-to dialogs open by
     * themselves.
     */
    private final UserPreferences calendarState;

    /**
     * First vehicle of the loaded list; null until VehicleLoader runs, and every later load or
     * save calls vehicle.id().
     */
    private Vehicle vehicle;
    /**
     * Addresses from the loadAddresses call with true, keyed by id; only its size is read, to
     * decide whether tapping a slot may change its address.
     */
    private Map<Integer, VehicleAddress> addressesById;
    private Calendar selectedDate;
    /**
     * Collects date, type, hours and address for the next save; onAvailabilitySelected swaps in a
     * fresh instance.
     */
    private AvailabilityListBuilder editor;
    /**
     * Last day's slots received while no save was pending, so it keeps the day as it was before
     * edits; discardChanges rebuilds the update from it.
     */
    private List<Availability> availabilities;
    /**
     * Addresses from the loadAddresses call with false, in delivered order; used for the chooser
     * and for the single-address shortcut on submit.
     */
    private List<VehicleAddress> addresses;
    /**
     * Set from SaveCallback's flag after a save ends; cleared by selecting a day or by a completed
     * discard.
     */
    private boolean hasPendingSave = false;

    /**
     * The lint suppression covers the Integer-keyed HashMap. selectedDate starts at the current
     * instant, with its time of day, until onDateSelected replaces it.
     */
    @SuppressLint("UseSparseArrays")
    VehicleCalendarPresenter(VehicleRepository availabilityService, VehicleListLoader vehicleRepository,
                                    UserPreferences calendarState, AnalyticsTracker tracker) {
        super(tracker);
        this.availabilityService = availabilityService;
        this.vehicleRepository = vehicleRepository;
        this.calendarState = calendarState;
        addressesById = new HashMap<>();
        selectedDate = Calendar.getInstance();
        editor = new AvailabilityListBuilder();
        availabilities = new ArrayList<>();
        addresses = new ArrayList<>();
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // The loader shown here is hidden by CalendarLoader once the first vehicle's calendar
        // arrives or fails.
        getView().showLoader();
        vehicleRepository.execute(new VehicleLoader(), null);
    }

    /**
     * Only the first vehicle is used; an empty list requests no addresses and no calendar. The two
     * address loads and the calendar load are issued back to back, and nothing here waits for the
     * address caches before the calendar is requested.
     */
    class VehicleLoader extends LoggingSubscriber<List<Vehicle>> {
        @Override
        public void onNext(List<Vehicle> vehicles) {
            super.onNext(vehicles);

            if (!vehicles.isEmpty()) {
                vehicle = vehicles.get(0);
                availabilityService.loadAddresses(vehicle.id(), true, new AddressMapLoader());
                availabilityService.loadAddresses(vehicle.id(), false, new AddressListLoader());
                loadCalendar();
            }
        }
    }

    /**
     * Range runs from today at 00:00 to 23:59:00 on the last day of the month five months ahead;
     * on 10 March that is 10 March 00:00 to 31 August 23:59, since adding five months gives 10
     * August and the day is then set to August's maximum, 31.
     */
    private void loadCalendar() {
        getView().showLoader();

        Calendar fromDate = Calendar.getInstance();
        resetTimeOfDay(fromDate);

        Calendar untilDate = Calendar.getInstance();
        untilDate.add(Calendar.MONTH, 5);
        untilDate.set(Calendar.DAY_OF_MONTH, untilDate.getActualMaximum(Calendar.DAY_OF_MONTH));
        untilDate.set(Calendar.HOUR_OF_DAY, 23);
        untilDate.set(Calendar.MINUTE, 59);
        untilDate.set(Calendar.SECOND, 0);
        untilDate.set(Calendar.MILLISECOND, 0);

        availabilityService.loadAvailabilities(fromDate, untilDate, vehicle.id(), new CalendarLoader());
    }

    class CalendarLoader extends LoggingSubscriber<List<Availability>> {
        @Override
        public void onNext(List<Availability> availabilities) {
            super.onNext(availabilities);

            // The monthly how-to opens by itself once; the flag is stored as done before the
            // dialog is shown.
            if (calendarState.isFirstMonthlyView()) {
                calendarState.setFirstMonthlyViewDone();
                getView().showHowToDialog();
            }


            // Each availability is spread over every calendar day it touches, keyed by that day's
            // midnight as a Date, so one day can list several types.
            Map<Date, List<Availability.Type>> availabilitiesByDay = new HashMap<>();

            for (Availability availability : availabilities) {

                Calendar fromDate = Calendar.getInstance();
                fromDate.setTime(availability.startDate().getTime());

                // Example: a slot from 3rd 14:00 to 5th 10:00 gives keys 3rd, 4th and 5th, since
                // the first pass resets 14:00 to midnight and each later pass is already at
                // midnight. A slot ending at exactly 5th 00:00 stops before the 5th, because
                // before() is strict.
                while (fromDate.before(availability.endDate())) {

                    resetTimeOfDay(fromDate);
                    Date resetDate = fromDate.getTime();

                    if (!availabilitiesByDay.containsKey(resetDate)) {
                        availabilitiesByDay.put(resetDate, new ArrayList<>());
                    }

                    availabilitiesByDay.get(resetDate).add(availability.type());

                    fromDate.add(Calendar.DAY_OF_YEAR, 1);
                }
            }

            // Paging is reset before the new map is handed over, and the loader is hidden only
            // after both calls.
            getView().goToFirstPage();
            getView().showAvailabilities(availabilitiesByDay);
            getView().hideLoader();
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            // Badge refresh starts only when the stream completes, not on the error path.
            getView().startBadgeRefresh();
        }

        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            getView().hideLoader();
            getView().showMessage(R.string.calendar_get_calendar_generic_error);
        }
    }

    /**
     * Changes the given Calendar in place to 00:00:00.000 in its own time zone; day keys and the
     * range start depend on this.
     */
    private void resetTimeOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Receives the slots of the selected day and updates the day view and the confirm button.
     */
    class VehicleAvailabilityLoader extends LoggingSubscriber<List<Availability>> {
        @Override
        public void onErrorBegin() {
            super.onErrorBegin();

            getView().hideLoader();
            getView().showMessage(R.string.calendar_get_calendar_generic_error);
        }

        @Override
        public void onNext(List<Availability> availabilities) {
            super.onNext(availabilities);

            // Sorts the received list itself in place by start time, before it is shown or cached.
            sortByStart(availabilities);

            getView().hideLoader();
            getView().showAvailabilitiesForDay(selectedDate, availabilities);

            // While a save is pending the cached list is left alone, so it still holds the
            // pre-edit day that discardChanges restores.
            if (hasPendingSave) {
                getView().showConfirmButton();
            } else {
                VehicleCalendarPresenter.this.availabilities = availabilities;
                getView().hideConfirmButton();
            }

            if (calendarState.isFirstDailyView()) {
                calendarState.setFirstDailyViewDone();
                getView().showDayHowToDialog();
            }
        }

        private void sortByStart(List<Availability> availabilities) {
            Collections.sort(availabilities, (a1, a2) -> a1.startDate().compareTo(a2.startDate()));
        }
    }

    class AddressListLoader extends LoggingSubscriber<List<VehicleAddress>> {

        @Override
        public void onNext(List<VehicleAddress> vehicleAddresses) {
            cacheAddressList(vehicleAddresses);
        }

        /**
         * Clears and refills the same list object, so each delivery replaces the previous
         * contents.
         */
        public void cacheAddressList(List<VehicleAddress> vehicleAddresses) {
            super.onNext(vehicleAddresses);

            addresses.clear();
            addresses.addAll(vehicleAddresses);
        }
    }

    class AddressMapLoader extends LoggingSubscriber<List<VehicleAddress>> {
        @Override
        public void onNext(List<VehicleAddress> vehicleAddresses) {
            cacheAddresses(vehicleAddresses);
        }

        /**
         * Rebuilds the id map on each delivery; if two addresses share an id, the later one wins.
         */
        public void cacheAddresses(List<VehicleAddress> vehicleAddresses) {
            super.onNext(vehicleAddresses);

            addressesById.clear();
            for (VehicleAddress address : vehicleAddresses) {
                addressesById.put(address.id(), address);
            }
        }
    }

    /**
     * Choosing a day drops the pending flag. The same Calendar instance is stored, given to the
     * editor, and used as the start of the day query.
     */
    @Override
    public void onDateSelected(Calendar calendar) {
        hasPendingSave = false;
        selectedDate = calendar;
        editor.setDate(selectedDate);

        loadSelectedDay();
    }

    /**
     * Queries from selectedDate to the same time one day later; 5 May 00:00 gives 5 May 00:00 to 6
     * May 00:00. The time of day of selectedDate therefore sets the window.
     */
    private void loadSelectedDay() {
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(selectedDate.getTime());
        endDate.add(Calendar.DAY_OF_MONTH, 1);

        getView().showLoader();
        availabilityService.loadAvailabilities(selectedDate, endDate, vehicle.id(), new VehicleAvailabilityLoader());
    }

    @Override
    public void onAddClicked() {
        // The chooser is told whether the vehicle's box behaviour is CLASSIC; it is false when no
        // behaviour is set.
        getView().showAvailabilityTypeChooser(vehicle.boxBehaviorOptional().isPresent()
               && vehicle.boxBehaviorOptional().get() == BoxBehavior.CLASSIC);
    }

    @Override
    public void onAutomaticRentalClicked() {
        applyAvailabilityType(Availability.Type.AUTOMATIC);
    }

    @Override
    public void onOnDemandRentalClicked() {
        applyAvailabilityType(Availability.Type.ON_DEMAND);
    }

    @Override
    public void onNotAvailableClicked() {
        applyAvailabilityType(Availability.Type.NONE);
    }

    /**
     * Records the type on the editor, then swaps the chooser for the hour detail of the selected
     * day.
     */
    private void applyAvailabilityType(Availability.Type type) {
        editor.setType(type);

        getView().hideAvailabilityTypeChooser();

        getView().showAvailabilityDetail(type, selectedDate);
    }

    /**
     * Hours are read from the view before any branch. NONE is saved with a fake address and no
     * chooser. For other types, several addresses open the chooser, with the charge flag true for
     * any type except AUTOMATIC. Exactly one address is used directly. No addresses shows an error
     * and records an exception without saving.
     */
    @Override
    public void onSubmitClicked() {
        Set<Integer> hours = getView().getSelectedHours();
        editor.setHours(hours);

        if (editor.getType() == Availability.Type.NONE) {
            editor.setFakeAddress(true);
            saveAvailabilities();
        } else {
            if (addresses.size() > 1) {
                boolean charge = editor.getType() != Availability.Type.AUTOMATIC;
                getView().showAddressSelection(addresses, charge, new AddressChoiceSubscriber());
            } else if (addresses.size() == 1) {
                editor.setFakeAddress(false);
                editor.setAddress(addresses.get(0));

                saveAvailabilities();
            } else {
                getView().showMessage(R.string.unknown_error);
                CrashlyticsAnalytics.getInstance().recordException(new RuntimeException("Addresses list are empty"));
            }
        }
    }

    /**
     * Unsubscribing first means only the first emitted choice is applied. A null choice is saved
     * with a fake address, as NONE is. Completion and errors from the chooser are ignored.
     */
    class AddressChoiceSubscriber extends Subscriber<VehicleAddress> {
        @Override
        public void onNext(VehicleAddress address) {
            applyAddress(address);
        }

        public void applyAddress(VehicleAddress address) {
            unsubscribe();

            if (address != null) {
                editor.setFakeAddress(false);
                editor.setAddress(address);
                saveAvailabilities();
            } else {
                editor.setFakeAddress(true);
                saveAvailabilities();
            }
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    /**
     * The editor is built and its list is sent in one update. The address chooser is hidden even
     * on paths that never showed it. The default SaveCallback marks the result as pending.
     */
    private void saveAvailabilities() {
        editor.build();

        List<Availability> availabilities = editor.getAvailabilities();

        getView().hideAddressSelection();
        getView().showLoader();
        availabilityService.updateAvailabilities(availabilities, vehicle.id(), new SaveCallback());
    }

    /**
     * pendingFlag is copied to hasPendingSave on both success and error, then the day is reloaded,
     * so the reload shows or hides the confirm button to match. Builder saves use the no-argument
     * form, which sets true; single-slot address changes pass false. Both outcomes also mark the
     * monthly how-to as seen.
     */
    class SaveCallback extends LoggingSubscriber<Void> {
        private boolean pendingFlag = false;

        public SaveCallback() {
            pendingFlag = true;
        }

        public SaveCallback(boolean pending) {
            pendingFlag = pending;
        }

        @Override
        public void onErrorBegin() {
            super.onErrorBegin();

            getView().hideLoader();
            getView().showMessage(R.string.calendar_error_impossible_to_save);
            finish();
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            hasPendingSave = pendingFlag;
            finish();
        }

        private void finish() {
            hasPendingSave = pendingFlag;
            loadSelectedDay();
            calendarState.setFirstMonthlyViewDone();
        }
    }

    /**
     * Has a side effect: when a save is pending it asks the view for the discard dialog before
     * returning true.
     */
    @Override
    public boolean hasUnsavedChanges() {
        if (hasPendingSave) {
            getView().showDiscardConfirmation();
            return true;
        }

        return false;
    }

    @Override
    public void discardChanges() {
        getView().showLoader();

        List<Availability> availabilities = new ArrayList<>();
        Calendar now = Calendar.getInstance();

        for (Availability availability : this.availabilities) {
            // RENTAL slots and slots that have already ended are left out of the rewrite.
            if (availability.type() != Availability.Type.RENTAL) {
                if (availability.endDate().after(now)) {
                    Availability.Builder builder = Availability.builder();
                    builder.setStartDate(availability.startDate());
                    builder.setEndDate(availability.endDate());
                    builder.setType(availability.type());
                    builder.setAddressOptional(availability.addressOptional());

                    // A slot already under way is clipped to start at the next full hour. At
                    // 14:20, a 13:00–18:00 slot is sent as 15:00–18:00, while a 13:00–15:00 slot
                    // is dropped because 15:00 is not before its end.
                    if (availability.startDate().before(now)) {
                        Calendar startDate = Calendar.getInstance();
                        startDate.add(Calendar.HOUR_OF_DAY, 1);
                        startDate.set(Calendar.MINUTE, 0);
                        startDate.set(Calendar.SECOND, 0);
                        startDate.set(Calendar.MILLISECOND, 0);

                        if (!startDate.before(availability.endDate())) {
                            continue;
                        }

                        builder.setStartDate(startDate);
                    }

                    availabilities.add(builder.build());
                }
            }
        }

        // The loader shown above is hidden by the calendar reload or by the error path.
        availabilityService.updateAvailabilities(availabilities, vehicle.id(), new CancelCallback());
    }

    class CancelCallback extends LoggingSubscriber<Void> {

        @Override
        public void onErrorBegin() {
            super.onErrorBegin();

            getView().hideLoader();
            getView().showMessage(R.string.calendar_cancellation_error);
        }

        /**
         * On success the pending flag clears and the whole range view reloads, not the single day.
         */
        @Override
        public void onCompleted() {
            hasPendingSave = false;
            loadCalendar();
        }
    }

    @Override
    public void onDayViewClosed() {
        loadCalendar();
    }

    /**
     * Only AUTOMATIC and ON_DEMAND slots react, and only when the id map holds more than one
     * address, although the chooser is given the ordered list. The editor is then replaced by a
     * fresh builder seeded with the slot's start and type.
     */
    @Override
    public void onAvailabilitySelected(Availability availability) {
        boolean isSelectable = availability.type() == Availability.Type.AUTOMATIC || availability.type() == Availability.Type.ON_DEMAND;
        boolean hasSubscribers = addressesById.size() > 1;

        if (hasSubscribers && isSelectable) {
            boolean charge = availability.type() != Availability.Type.AUTOMATIC;
            getView().showAddressSelection(addresses, charge, new AvailabilityAddressSubscriber(availability));

            editor = new AvailabilityListBuilder();
            editor.setDate(availability.startDate());
            editor.setType(availability.type());
        }
    }

    /**
     * Saves the tapped slot with the chosen address as a single-slot update; a null choice clears
     * its address through Optional.fromNullable. SaveCallback(false) leaves no pending save, and
     * only the first choice counts because of the unsubscribe.
     */
    class AvailabilityAddressSubscriber extends Subscriber<VehicleAddress> {
        private Availability availability;

        @Override
        public void onNext(VehicleAddress address) {
            saveAddress(address);
        }

        public AvailabilityAddressSubscriber(Availability availability) {
            this.availability = availability;
        }

        public void saveAddress(VehicleAddress address) {
            unsubscribe();

            Availability.Builder builder = availability.toBuilder();
            builder.setAddressOptional(com.google.common.base.Optional.fromNullable(address));

            getView().hideAddressSelection();
            getView().showLoader();
            availabilityService.updateAvailability(builder.build(), vehicle.id(), new SaveCallback(false));
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    /**
     * The help buttons reopen the dialogs without reading or changing the first-view flags.
     */
    @Override
    public void onDayHelpClicked() {
        getView().showDayHowToDialog();
    }

    @Override
    public void onMonthsHelpClicked() {
        getView().showHowToDialog();
    }
}
