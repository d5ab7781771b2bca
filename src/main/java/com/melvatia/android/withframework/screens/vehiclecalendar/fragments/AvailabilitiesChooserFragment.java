/*
 * A screen for picking the hours of one day. It fills four grids (morning, afternoon, evening,
 * night) with one hour cell per hour and keeps the section switches and the all-day switch in step
 * with the cells. applyAvailability colours every cell for a type and disables the hours already
 * past, and getSelectedHours returns the selected, enabled hours, which the presenter reads after
 * the submit menu action. Selection flows both ways: a switch click selects or clears every cell
 * in its grid, and a cell change reaches onSelectionChanged, which recomputes that section's
 * switch and then the all-day switch.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar.fragments;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvatia.android.R;
import com.melvatia.android.withframework.models.Availability;
import com.melvatia.android.withframework.screens.vehiclecalendar.VehicleCalendarContract;
import com.melvatia.android.withframework.ui.widgets.AvailabilityRangeHourLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AvailabilitiesChooserFragment
    extends MenuFragment<VehicleCalendarContract.Presenter>
    implements AvailabilityRangeHourLayout.OnHourSelectedListener {

    /**
     * Together the four arrays cover hours 0 to 23, each once, and each hour becomes a key in
     * hourLayouts.
     */
    private static final int[] morningHours = { 7, 8, 9, 10, 11 };
    private static final int[] afternoonHours = { 12, 13, 14, 15, 16, 17 };
    private static final int[] eveningHours = { 18, 19, 20, 21, 22, 23 };
    private static final int[] nightHours = { 0, 1, 2, 3, 4, 5, 6 };
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.wrapper_all_day)
    RelativeLayout allDayWrapper;
    @BindView(R.id.wrapper_morning)
    LinearLayout morningWrapper;
    @BindView(R.id.wrapper_afternoon)
    LinearLayout afternoonWrapper;
    @BindView(R.id.wrapper_evening)
    LinearLayout eveningWrapper;
    @BindView(R.id.wrapper_night)
    LinearLayout nightWrapper;
    @BindView(R.id.switch_all_day)
    SwitchCompat allDaySwitch;
    @BindView(R.id.switch_morning)
    SwitchCompat morningSwitch;
    @BindView(R.id.switch_afternoon)
    SwitchCompat afternoonSwitch;
    @BindView(R.id.switch_evening)
    SwitchCompat eveningSwitch;
    @BindView(R.id.switch_night)
    SwitchCompat nightSwitch;
    @BindView(R.id.layout_hours_morning)
    GridLayout morningHoursLayout;
    @BindView(R.id.layout_hours_afternoon)
    GridLayout afternoonHoursLayout;
    @BindView(R.id.layout_hours_evening)
    GridLayout eveningHoursLayout;
    @BindView(R.id.layout_hours_night)
    GridLayout nightHoursLayout;
    private List<View> wrappers;
    /**
     * Maps hour of day to its cell. It is filled in onViewCreated, so it is empty until the view
     * exists.
     */
    private Map<Integer, AvailabilityRangeHourLayout> hourLayouts;
    private Availability.Type selectedType;

    public AvailabilitiesChooserFragment() {
        wrappers = new ArrayList<>();
        hourLayouts = new HashMap<>();
    }

    public static AvailabilitiesChooserFragment newInstance() {
        return new AvailabilitiesChooserFragment();
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Needs the bound section views, so it runs after super.onViewCreated.
        bindSection(morningWrapper, morningSwitch, morningHoursLayout, morningHours);
        bindSection(afternoonWrapper, afternoonSwitch, afternoonHoursLayout, afternoonHours);
        bindSection(eveningWrapper, eveningSwitch, eveningHoursLayout, eveningHours);
        bindSection(nightWrapper, nightSwitch, nightHoursLayout, nightHours);
    }

    private void bindSection(LinearLayout wrapper, SwitchCompat switcher, GridLayout layout, int[] hours) {
        wrappers.add(wrapper);

        for (int hour : hours) {
            // Each cell receives this fragment as listener plus its section switch and grid, which
            // come back to onSelectionChanged.
            AvailabilityRangeHourLayout obj = new AvailabilityRangeHourLayout(getContext(), this, switcher, layout, hour);
            layout.addView(obj);
            hourLayouts.put(hour, obj);
        }
    }

    public void applyAvailability(Availability.Type availabilityType, Calendar startDate) {
        Calendar today = Calendar.getInstance();

        for (AvailabilityRangeHourLayout hourLayout : hourLayouts.values()) {
            hourLayout.setBackground(availabilityType);

            // Hours that are already past cannot be selected
            if (!(startDate.after(today) || !(hourLayout.getHour() <= today.get(Calendar.HOUR_OF_DAY))))
                hourLayout.setEnabled(false);
        }

        // Returns the list to the top each time a type is applied.
        scrollView.fullScroll(ScrollView.FOCUS_UP);

        this.selectedType = availabilityType;
    }

    /**
     * selectedType is set only by applyAvailability, and switching on a null enum throws
     * NullPointerException, so call that first.
     */
    public String getTitleText() {
        int stringRes = -1;

        switch (selectedType) {
            case AUTOMATIC:
                stringRes = R.string.calendar_vehicle_availability_automatic;
                break;
            case ON_DEMAND:
                stringRes = R.string.calendar_vehicle_availability_on_demand;
                break;
            case NONE:
                stringRes = R.string.calendar_vehicle_availability_none;
                break;
        }

        return getContext().getString(stringRes);
    }

    private void updateAllDaySwitch() {
        // All-day is derived rather than stored: it is on only while all four section switches are
        // on.
        allDaySwitch.setChecked(morningSwitch.isChecked()
            && afternoonSwitch.isChecked()
            && eveningSwitch.isChecked()
            && nightSwitch.isChecked());
    }

    @OnClick(R.id.switch_all_day)
    public void onAllDaySwitchClicked() {
        // Reads the state the switch has just toggled to, then pushes it onto every section switch
        // and cell.
        boolean checked = allDaySwitch.isChecked();
        morningSwitch.setChecked(checked);
        afternoonSwitch.setChecked(checked);
        eveningSwitch.setChecked(checked);
        nightSwitch.setChecked(checked);

        // setChecked does not fire the section click handlers, so the cells of each grid are
        // selected here directly.
        setSectionSelected(checked, morningHoursLayout);
        setSectionSelected(checked, afternoonHoursLayout);
        setSectionSelected(checked, eveningHoursLayout);
        setSectionSelected(checked, nightHoursLayout);
    }

    @OnClick(R.id.switch_morning)
    public void onMorningSwitchClicked() {
        toggleSection(morningSwitch, morningHoursLayout);
    }

    @OnClick(R.id.switch_afternoon)
    public void onAfternoonSwitchClicked() {
        toggleSection(afternoonSwitch, afternoonHoursLayout);
    }

    @OnClick(R.id.switch_evening)
    public void onEveningSwitchClicked() {
        toggleSection(eveningSwitch, eveningHoursLayout);
    }

    @OnClick(R.id.switch_night)
    public void onNightSwitchClicked() {
        toggleSection(nightSwitch, nightHoursLayout);
    }

    private void toggleSection(SwitchCompat sc, ViewGroup container) {
        // Applies the section switch's new state to all its cells, then recomputes all-day.
        setSectionSelected(sc.isChecked(), container);
        updateAllDaySwitch();
    }

    private void setSectionSelected(boolean selected, ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++)
            parent.getChildAt(i).setSelected(selected);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_update_vehicle_availabilities;
    }

    @Override
    protected int menuResId() {
        return R.menu.fragment_update_vehicle_availabilities;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Consumes only the submit action and leaves every other item to the superclass.
        if (item.getItemId() == R.id.menu_action_submit) {
            getPresenter().onSubmitClicked();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public Set<Integer> getSelectedHours() {
        // Past hours count as disabled, so they are left out even when still selected. The result
        // is an unordered HashSet, which AvailabilityListBuilder.setHours copies and sorts.
        Set<Integer> selectedHours = new HashSet<>();
        for (AvailabilityRangeHourLayout hourLayout : hourLayouts.values())
            if (hourLayout.isSelected() && hourLayout.isEnabled())
                selectedHours.add(hourLayout.getHour());

        return selectedHours;
    }

    @Override
    public void onSelectionChanged(AvailabilityRangeHourLayout view, boolean selected, SwitchCompat switcher, GridLayout container) {
        // A section switch is on only while every cell in its grid is selected. For example, with
        // morning hours 7–11 selected but 8 cleared, the morning switch turns off, and so does
        // all-day.
        boolean allSelected = true;
        for (int i = 0; i < container.getChildCount(); i++) {
            if (!container.getChildAt(i).isSelected())
                allSelected = false;
        }

        switcher.setChecked(allSelected);
        updateAllDaySwitch();
    }
}
