/*
 * Supplies the three pages of the vehicle calendar pager: the month grid, the day's availability
 * list and the availability type chooser. getItem builds each page on request and remembers it in
 * a field, so callers can reach the live fragment through the getters. The month data passed to
 * setAvailabilities is read only when page 0 is built, so it must be set before then to reach the
 * month grid.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melvatia.android.R;
import com.melvatia.android.withframework.models.Availability;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class CalendarPagerAdapter extends FragmentPagerAdapter {
    /**
     * Used only to resolve the title of the month page.
     */
    private final Context context;

    /**
     * These hold the most recently created pages. Each is null until getItem(position) builds it, so the
     * getters may return null.
     */
    private VehicleCalendarMonthsFragment monthsFragment;
    private AvailabilityListFragment availabilityListFragment;
    private AvailabilitiesChooserFragment chooserFragment;
    /**
     * Maps each day to the availability types on it; it is passed unchanged into the month page's
     * arguments.
     */
    private Map<Date, List<Availability.Type>> availabilities;

    public CalendarPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Each case assigns the field and the return value together, so every fresh build replaces
        // the remembered instance.
        MenuFragment fragment;
        switch (position) {
            case 0:
                fragment = monthsFragment =
                        VehicleCalendarMonthsFragment.newInstance(availabilities);
                break;
            case 1:
                fragment = availabilityListFragment =
                        AvailabilityListFragment.newInstance();
                break;
            case 2:
                fragment = chooserFragment = AvailabilitiesChooserFragment.newInstance();
                break;
            default:
                // Any position outside 0 to 2 throws; getCount keeps the pager within that range.
                throw new IndexOutOfBoundsException();
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence title;
        switch (position) {
            case 0:
                title = context.getString(R.string.calendar_title);
                break;
            case 1:
                // The day list page shows no title.
                title = null;
                break;
            case 2:
                // No title until the chooser page has been created.
                title = chooserFragment != null ? chooserFragment.getTitleText() : null;
                break;
            default:
                throw new IndexOutOfBoundsException();
        }
        return title;
    }

    @Override
    public int getCount() {
        // This count must match the cases handled in getItem and getPageTitle.
        return 3;
    }


    public VehicleCalendarMonthsFragment getMonthsFragment() {
        return monthsFragment;
    }

    public AvailabilityListFragment getAvailabilityListFragment() {
        return availabilityListFragment;
    }

    public AvailabilitiesChooserFragment getChooserFragment() {
        return chooserFragment;
    }

    public void setAvailabilities(Map<Date, List<Availability.Type>> availabilities) {
        // Only the reference is stored; a month page that has already been built keeps the map it
        // was created with.
        this.availabilities = availabilities;
    }
}
