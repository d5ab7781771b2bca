/*
 * Checks the reservation confirmation screen's outcomes: a paid instant booking, a request with
 * similar vehicles, and each kind of refusal. confirm takes a rental lock, lets the test change
 * the server, then opens the screen and waits for the expected message. Outcomes are read from the
 * screen's texts and from the newest rental or demand in the store.
 */
package com.melvatia.android.withframework.screens.reservationconfirmation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.melvatia.android.R;
import com.melvatia.android.withframework.models.RentalLock;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;
import com.melvatia.android.withframework.screens.BookingTest;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.screens.reservationvehicledetails.ReservationVehicleDetailsActivity;

import java.util.List;

import org.junit.Test;

import standin.server.Store;

public class ReservationConfirmationTest extends BookingTest {

    /**
     * Same as the three-argument form, with nothing changed on the server between the lock and the
     * screen.
     */
    private Activity confirm(ReservationDetails d, String shown) {
        return confirm(d, () -> { }, shown);
    }

    /** Confirms a lock taken on d, after {@code meanwhile} happened on the server. */
    private Activity confirm(ReservationDetails d, Runnable meanwhile, String shown) {
        // Order matters: the lock comes first, meanwhile runs next and the screen opens last. That
        // lets a test create a conflict that arises only after the lock was granted.
        RentalLock lock = lock(d);
        meanwhile.run();
        Activity a = run(Henson.with(app()).reservationConfirmation().rentalLock(lock).reservationDetails(d).build());
        waitUntil(() -> visibleTexts(a).contains(shown));
        return a;
    }

    private Store.Rental lastRental() {
        // The newest rental is the last one in the list; an empty list throws.
        List<Store.Rental> rentals = server.store().rentals;
        return rentals.get(rentals.size() - 1);
    }

    @Test public void anInstantBookingBecomesAPaidRental() {
        // With bookings.paid set, the booking is expected to succeed and leave a pending rental on
        // vehicle 101.
        server.store().bookings.paid = true;
        giveCard(day(400, 0));
        signIn(DRIVER);
        Activity a = confirm(details(101, 7, 10, 18), "Your rental is booked");
        assertTrue(visibleTexts(a).contains("See my rental"));
        assertEquals("pending", lastRental().status);
        assertEquals(101, (int) lastRental().vehicle_id);
    }

    @Test public void anOnDemandBookingBecomesARequestWithSimilarVehicles() {
        giveCard(day(400, 0));
        // Putting vehicle 106 in pricing category 2 makes it the single similar vehicle, which the
        // count of 1 checks.
        server.store().vehicle(106).pricing_category_id = 2;
        signIn(DRIVER);
        Activity a = confirm(details(102, 9, 10, 18), "Your request has been sent");
        waitUntil(() -> visibleTexts(a).contains("Similar vehicles"));
        List<Store.RentalDemand> demands = server.store().rentalDemands;
        assertEquals(102, (int) demands.get(demands.size() - 1).vehicle_id);
        RecyclerView similar = a.findViewById(R.id.reservation_confirmation_similar_search_results_list);
        assertEquals(1, similar.getAdapter().getItemCount());
        similar.getChildAt(0).performClick();
        assertTrue(follow() instanceof ReservationVehicleDetailsActivity);
    }

    @Test public void eachRefusalShowsItsMessage() {
        signIn(DRIVER);
        giveCard(day(14, 0));
        // Card expiry is compared with the rental dates. A card dated day(14, 0) against a rental
        // on day 14 gets the 4-day message, and one dated day(15, 12) against a rental on day 15
        // gets the before-the-end message.
        confirm(details(101, 14, 10, 18), "Your card expires less than 4 days before the rental.");
        giveCard(day(15, 12));
        confirm(details(101, 15, 10, 18), "Your card expires before the end of the rental.");
        giveCard(day(400, 0));
        // the driver's cancelled rental of the 8th is back on
        confirm(details(101, 8, 10, 18), () -> server.store().rental(310).status = "pending", "You already have a rental on these dates.");
        // This unavailability, from day 11 to day 12, is added after the lock, so the vehicle is
        // refused only at confirmation.
        Store.Availability closed = new Store.Availability();
        closed.availability_type = "UNAVAILABLE";
        closed.start_time = day(11, 0);
        closed.end_time = day(12, 0);
        confirm(details(101, 11, 10, 18), () -> server.store().vehicle(101).availabilities.add(closed), "This vehicle is no longer available on these dates.");
        // With a valid card and no conflict, the payment is refused here, and the new rental is
        // recorded as preauth_failed.
        Activity unpaid = confirm(details(101, 13, 10, 18), "The payment failed.");
        assertTrue(visibleTexts(unpaid).contains("Call customer service"));
        assertEquals("preauth_failed", lastRental().status);
    }
}
