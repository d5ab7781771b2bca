/*
 * Pairs the calendar screen's view and presenter interfaces. The presenter receives user events
 * from the calendar pages and dialogs and decides what happens next. The view carries out those
 * decisions as page moves, dialogs, loader states and confirm-button fades, and it reports the
 * chooser's selected hours back.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar;

import com.melvatia.android.withframework.models.Availability;
import com.melvatia.android.withframework.models.VehicleAddress;
import com.melvatia.android.withframework.screens.MelvatiaView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscriber;

public interface VehicleCalendarContract {
    interface View extends MelvatiaView<Presenter> {

        void showAvailabilityDetail(Availability.Type availabilityType, Calendar selectedDay);

        void showAvailabilities(Map<Date, List<Availability.Type>> map);

        void showAvailabilitiesForDay(Calendar dateOfMonthSelected, List<Availability> availabilities);

        void showAvailabilityTypeChooser(boolean isAutomatic);

        void hideAvailabilityTypeChooser();

        /**
         * The view reports the chosen address by pushing it into the given rx Subscriber rather
         * than returning it.
         */
        void showAddressSelection(List<VehicleAddress> addresses, boolean isAutomatic, Subscriber<VehicleAddress> selectedAddress);

        void hideAddressSelection();

        /**
         * In VehicleCalendarActivity this reads the hours currently selected in the chooser
         * fragment on page 2.
         */
        Set<Integer> getSelectedHours();

        void showHowToDialog();

        void showDayHowToDialog();

        void showDiscardConfirmation();

        void showConfirmButton();

        void hideConfirmButton();

        void goToFirstPage();

        void startBadgeRefresh();

        /**
         * Re-declared from MelvatiaView so both loader methods appear in this contract.
         */
        @Override
        void hideLoader();

        @Override
        void showLoader();
    }

    interface Presenter extends com.meldeno.android.framework.Presenter<View> {
        void onMonthsHelpClicked();

        void onDayHelpClicked();

        void onDateSelected(Calendar selectedDay);

        void onAddClicked();

        void onAvailabilitySelected(Availability availability);

        void onNotAvailableClicked();

        void onAutomaticRentalClicked();

        void onSubmitClicked();

        /**
         * VehicleCalendarActivity leaves the day page on back only when this returns false.
         */
        boolean hasUnsavedChanges();

        /**
         * Invoked from the positive button of the discard confirmation dialog.
         */
        void discardChanges();

        void onDayViewClosed();

        void onOnDemandRentalClicked();
    }
}
