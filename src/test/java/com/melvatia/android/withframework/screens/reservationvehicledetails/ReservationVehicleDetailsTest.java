/*
 * Drives the vehicle-details screen against the test server. Each test opens the screen for one
 * vehicle and a date window, then waits until the reserve button shows the expected label. It then
 * checks what the screen displays and what a tap on that button does. The label depends on who is
 * signed in and on which vehicle is shown. A tap locks the car and moves to the summary, asks the
 * user to log in, or, once the car is taken, offers a way back to search. The tests read rental
 * locks and availabilities straight from the server store.
 */
package com.melvatia.android.withframework.screens.reservationvehicledetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.BookingTest;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.screens.reservationsummary.ReservationSummaryActivity;
import com.melvatia.android.withframework.screens.search.SearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Bookings;
import standin.server.Store;

public class ReservationVehicleDetailsTest extends BookingTest {

    /**
     * Builds the launch intent through the Henson navigator with reservation details for the
     * vehicle. The first test shows the lock then starts at day(days, 10). The method returns once
     * the visible texts contain the action label, so callers can assert on a screen that has
     * finished loading.
     */
    private Activity open(int vehicleId, int days, String action) {
        Activity a = run(Henson.with(app()).reservationVehicleDetails().reservationDetails(details(vehicleId, days, 10, 18)).build());
        waitUntil(() -> visibleTexts(a).contains(action));
        return a;
    }

    @Test public void showsTheVehicleAndLocksItForTheDriver() {
        signIn(DRIVER);
        Activity a = open(101, 7, "Book now");
        // Joining with '|' turns the visible texts into one string. Each expected text is then a
        // substring check, and the failure message lists everything shown.
        String texts = String.join("|", visibleTexts(a));
        for (String t : new String[] {"Renault Clio", "- 2015", "35.00 €", "200 km included", "0.25 € per extra km", "Instant booking",
                "Air conditioning, GPS", "Handy city car, easy to park.", "Open and lock this car with your phone.", "1 positive review"}) {
            assertTrue(t + " in " + texts, texts.contains(t));
        }
        // This vehicle's details pager has exactly two pages.
        assertEquals(2, ((ViewPager) a.findViewById(R.id.reservation_vehicle_details_pager)).getAdapter().getCount());
        a.findViewById(R.id.reservation_vehicle_details_reserve_button).performClick();
        assertTrue(follow() instanceof ReservationSummaryActivity);
        // Reads lock 0, so the store must hold no lock made before this click.
        Bookings.RentalLock lock = server.store().bookings.rentalLocks.get(0);
        assertEquals(101, (int) lock.vehicle_id);
        // isEqual compares instants, so the lock passes even if the server writes the time with
        // another offset.
        assertTrue(day(7, 10).isEqual(lock.start_time));
    }

    @Test public void theActionFollowsTheDriverAndTheVehicle() {
        // Nobody is signed in yet, so the label reads "Reserve" and the tap opens a login dialog
        // instead of moving on. idle() runs the main looper so that dialog exists before it is
        // read.
        Activity anonymous = open(101, 7, "Reserve");
        anonymous.findViewById(R.id.reservation_vehicle_details_reserve_button).performClick();
        idle();
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Log in required"));
        signIn(DRIVER);
        // The same driver sees "Send a request" for vehicle 102, so the label also follows the
        // vehicle.
        open(102, 7, "Send a request");
        signIn("theo.driver@example.com");
        open(101, 7, "Reserve");
        Activity premium = open(104, 7, "Get certified to book this vehicle");
        assertFalse(premium.findViewById(R.id.reservation_vehicle_details_reserve_button).isEnabled());
        // None of the opens in this test reserves anything. allMatch is also true when the lock
        // list is empty.
        assertTrue(server.store().bookings.rentalLocks.stream().allMatch(l -> l.driver_id.equals(3)));
    }

    @Test public void aVehicleTakenMeanwhileSendsBackToSearch() {
        signIn(DRIVER);
        Activity a = open(101, 9, "Book now");
        // Adds an UNAVAILABLE span from day(9, 0) to day(10, 0), covering the opened window, after
        // the screen has loaded. The server therefore refuses only when the reservation is sent.
        Store.Availability closed = new Store.Availability();
        closed.availability_type = "UNAVAILABLE";
        closed.start_time = day(9, 0);
        closed.end_time = day(10, 0);
        server.store().vehicle(101).availabilities.add(closed);
        a.findViewById(R.id.reservation_vehicle_details_reserve_button).performClick();
        waitUntil(() -> visibleTexts(a).contains("Back to the search"));
        assertEquals("This vehicle is no longer available on these dates.", ShadowToast.getTextOfLatestToast());
        // After the refusal, the same button now leads back to search.
        a.findViewById(R.id.reservation_vehicle_details_reserve_button).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }
}
