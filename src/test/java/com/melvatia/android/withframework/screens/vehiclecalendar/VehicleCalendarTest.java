/*
 * Drives the vehicle calendar screen of a seeded owner against the local server and checks the
 * availability slots its store ends up with. openCalendar reseeds, signs in, launches the screen
 * and waits for the day cell and the loader. addSlot then walks the pager from the month (page 0)
 * through the day (page 1) to the hour picker (page 2) and submits, and saved polls the store
 * until the pager is back on page 1. day() and at() both use the default time zone, so the cell
 * tag and the asserted instants name the same local day, DAYS_AHEAD days from now.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.ui.widgets.AvailabilityRangeHourLayout;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Store;

public class VehicleCalendarTest extends AppTest {
    /**
     * Days between today and the day every test edits; day() and at() must agree on it.
     */
    private static final int DAYS_AHEAD = 4;

    /** The calendar of Olivia, whose first car (101) has its seed address and the ones given. */
    private Activity openCalendar(Store.Place... more) {
        // Places are appended after reseed and before sign-in and launch, so the screen's first
        // load already sees them on car 101.
        reseed();
        for (Store.Place p : more) server.store().vehicle(101).addresses.add(p);
        signIn("olivia.owner@example.com");
        Activity screen = run(new Intent(app(), VehicleCalendarActivity.class));
        // Ready means the cell tagged with day() exists and the loader is not visible; both are
        // polled together because either can come first.
        waitUntil(() -> screen.getWindow().getDecorView().findViewWithTag(day()) != null
                && screen.findViewById(R.id.melvatia_loader).getVisibility() != View.VISIBLE);
        return screen;
    }

    /**
     * Midnight of the target day. findViewWithTag compares tags with equals, and Date.equals
     * compares milliseconds, so hour, minute, second and millisecond are all zeroed; any leftover
     * value would find no view.
     */
    private static Date day() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, DAYS_AHEAD);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTime();
    }

    /** That hour of the chosen day, as the server keeps it. */
    private static ZonedDateTime at(int hour) {
        // For example at(9) is 09:00 local time four days from today; tests compare via toInstant,
        // so the zone a stored time carries does not matter.
        return LocalDate.now().plusDays(DAYS_AHEAD).atTime(hour, 0).atZone(ZoneId.systemDefault());
    }

    private static void waitForPage(Activity screen, int page) {
        waitUntil(() -> ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem() == page
                && screen.findViewById(R.id.melvatia_loader).getVisibility() != View.VISIBLE);
    }

    /**
     * Depth-first search of the view tree, in child order, for the first
     * AvailabilityRangeHourLayout whose getHour() equals hour; null when none matches.
     */
    private static AvailabilityRangeHourLayout hour(View view, int hour) {
        if (view instanceof AvailabilityRangeHourLayout && ((AvailabilityRangeHourLayout) view).getHour() == hour) {
            return (AvailabilityRangeHourLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AvailabilityRangeHourLayout found = hour(((ViewGroup) view).getChildAt(i), hour);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the day, adds a slot of that type (button of the type chooser) over the hours and submits it. */
    private static void addSlot(Activity screen, int type, int... hours) {
        // Order matters: the day cell moves the pager to page 1, the update item opens the type
        // chooser, idle() lets it show so getLatestDialog returns it, the type button moves to
        // page 2, and every hour is clicked before submit.
        click(screen.getWindow().getDecorView().findViewWithTag(day()));
        waitForPage(screen, 1);
        shadowOf(screen).clickMenuItem(R.id.menu_action_update);
        idle();
        click(ShadowDialog.getLatestDialog().findViewById(type));
        waitForPage(screen, 2);
        // Hours are searched under the pager only; for example 9, 10, 11, 14 clicks four separate
        // hour cells.
        for (int h : hours) click(hour(screen.findViewById(R.id.viewpager), h));
        shadowOf(screen).clickMenuItem(R.id.menu_action_submit);
        idle();
    }

    /**
     * Polls the vehicle's availability list until it holds exactly slots entries, then waits for
     * page 1 with the loader hidden.
     */
    private static void saved(Activity screen, int slots) {
        List<Store.Availability> kept = server.store().vehicle(101).availabilities;
        waitUntil(() -> kept.size() == slots);
        waitForPage(screen, 1);
    }

    private static Store.Availability slot(int index) {
        return server.store().vehicle(101).availabilities.get(index);
    }

    /**
     * Hours 9 to 11 become one on-demand slot ending at 12 at seed address 201, hour 14 a slot
     * from 14 to 15, and instant booking is cut around them: one slot before 9, one between; five
     * in all, which the list adapter also shows.
     */
    @Test public void onRequestHoursAreSavedAndCutTheInstantBookingAroundThem() {
        Activity screen = openCalendar();
        addSlot(screen, R.id.button_on_demand_rental, 9, 10, 11, 14);
        saved(screen, 5);
        assertEquals("IMMEDIATE", slot(0).availability_type);
        assertEquals(at(9).toInstant(), slot(0).end_time.toInstant());
        assertEquals("ON_DEMAND", slot(1).availability_type);
        assertEquals(at(12).toInstant(), slot(1).end_time.toInstant());
        assertEquals(Integer.valueOf(201), slot(1).address_id);
        assertEquals("IMMEDIATE", slot(2).availability_type);
        assertEquals(at(14).toInstant(), slot(3).start_time.toInstant());
        assertEquals(at(15).toInstant(), slot(3).end_time.toInstant());
        RecyclerView list = screen.findViewById(R.id.recyclerview_availabilities);
        assertEquals(5, list.getAdapter().getItemCount());
    }

    /**
     * Hours 20 and 21 give three slots with the unavailable one at index 1 and no address;
     * confirming the dialog shown on back leaves a single instant-booking slot and the pager on
     * page 0.
     */
    @Test public void unavailableHoursNeedNoAddressAndUnsavedChangesCanBeCancelled() {
        Activity screen = openCalendar();
        addSlot(screen, R.id.button_not_available, 20, 21);
        saved(screen, 3);
        assertEquals("UNAVAILABLE", slot(1).availability_type);
        assertNull(slot(1).address_id);

        screen.onBackPressed();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> server.store().vehicle(101).availabilities.size() == 1);
        waitForPage(screen, 0);
        assertEquals("IMMEDIATE", slot(0).availability_type);
    }

    /**
     * A second place on car 101 makes submit open a location dialog listing both; picking row 1
     * saves the hour-8 slot with place 209.
     */
    @Test public void withTwoAddressesTheOwnerPicksWhereTheCarWaits() {
        Store.Place station = new Store.Place();
        station.id = 209;
        station.tag = "Station";
        station.address = "Gare de Lyon, 75012 Paris";
        station.latitude = 48.8443;
        station.longitude = 2.3744;
        station.on_the_fly = false;
        Activity screen = openCalendar(station);
        addSlot(screen, R.id.button_automatic_rental, 8);
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.location_list);
        assertEquals(2, choices.getAdapter().getItemCount());
        click(choices.getChildAt(1));
        saved(screen, 3);
        assertEquals(Integer.valueOf(209), slot(1).address_id);
    }
}
