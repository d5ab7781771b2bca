/*
 * Shows several months of the vehicle calendar, marks each day's availability types and reports
 * day taps to the presenter. The availability map travels from newInstance through the fragment
 * arguments. onViewCreated asks the calendar view to load its months, and the day marks are
 * applied only from the months-loaded callback. Help menu clicks and day selections both go to the
 * presenter.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar.fragments;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.melvatia.android.R;
import com.melvatia.android.withframework.models.Availability;
import com.melvatia.android.withframework.screens.vehiclecalendar.VehicleCalendarContract;
import com.melvatia.android.withframework.ui.widgets.VehicleCalendarView;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class VehicleCalendarMonthsFragment
        extends MenuFragment<VehicleCalendarContract.Presenter>
        implements VehicleCalendarView.OnDaySelectedListener, VehicleCalendarView.MonthsLoadedListener {
    private static final String ARG_AVAILABILITIES =
            "VehicleCalendarMonthsFragment.arg.availability_types";
    @BindView(R.id.vehicle_calendar_view)
    VehicleCalendarView vehicleCalendarView;

    public static VehicleCalendarMonthsFragment newInstance(Map<Date, List<Availability.Type>> availabilities) {
        VehicleCalendarMonthsFragment fragment = new VehicleCalendarMonthsFragment();
        Bundle args = new Bundle();
        // The cast needs a map type that is Serializable, such as HashMap, or it throws
        // ClassCastException. A null map passes the cast and is stored as null.
        args.putSerializable(ARG_AVAILABILITIES, (Serializable) availabilities);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads six months and registers this fragment both for day selection and for the
        // load-finished callback.
        vehicleCalendarView.loadMonths(6, this, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_action_help) {
            getPresenter().onMonthsHelpClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMonthsLoaded() {
        Map<Date, List<Availability.Type>> availabilities =
                (Map<Date, List<Availability.Type>>) getArguments().get(ARG_AVAILABILITIES);
        if (availabilities != null)
            showAvailabilities(availabilities);
    }

    public void showAvailabilities(Map<Date, List<Availability.Type>> availabilities) {
        // Each date key sets the type list for that one day; days absent from the map are left
        // unchanged.
        for (Map.Entry<Date, List<Availability.Type>> entry : availabilities.entrySet())
            vehicleCalendarView.setDayAvailability(entry.getKey(), entry.getValue());
    }

    @Override
    public void onDaySelected(Calendar day) {
        getPresenter().onDateSelected(day);
    }

    @Override
    protected int menuResId() {
        return R.menu.fragment_calendar_months;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calendar_months;
    }
}
