/*
 * A Robolectric test of the last booking step. BookingTest's helpers give the driver a card, sign
 * her in and build the reservation details, rental lock and vehicle for vehicle 101. The screen is
 * opened with these in its intent. The test checks the summary, opens the promo-code web page and
 * sends the request. It then checks that the confirmation screen and the search screen start in
 * that order.
 */
package com.melvatia.android.withframework.screens.finalizereservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.melvatia.android.R;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;
import com.melvatia.android.withframework.screens.BookingTest;
import com.melvatia.android.withframework.screens.koolicarwebview.MelvatiaWebviewActivity;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.screens.reservationconfirmation.ReservationConfirmationActivity;
import com.melvatia.android.withframework.screens.search.SearchActivity;

import java.time.OffsetDateTime;
import java.util.Arrays;

import org.junit.Test;

public class FinalizeReservationTest extends BookingTest {

    @Test public void showsTheBookingThenSendsIt() {
        giveCard(OffsetDateTime.parse("2030-01-01T00:00+01:00"));
        signIn(DRIVER);
        ReservationDetails search = details(101, 7, 10, 18);
        // as step 2 hands them on, with the overrun price of the vehicle's pricing category
        ReservationDetails d = new ReservationDetails(101, search.getVehicleAddress(), search.getSearchAddress(),
                search.getStartDate(), search.getEndDate(), search.getAvailabilityType(), search.isQuickAnswerOwner(), 0.25f);
        Activity last = run(Henson.with(app()).finalizeReservation().rentalLock(lock(d)).withReservationDetails(d).withVehicle(vehicle(101)).build());
        // The promo-code row is the sign used that the screen has finished loading.
        waitUntil(() -> visibleTexts(last).contains("Add a promo code"));
        // The visible texts are passed as the failure message, so a failing run prints what the
        // screen actually showed.
        assertTrue(visibleTexts(last).toString(), visibleTexts(last).containsAll(Arrays.asList("Confirm your booking", "Renault", "Clio",
                "Denise Petit", "497010XXXXXX4455", "Expires 12/29", "Duration: 8 hours", "200 km included", "35.00 €")));
        // The total cost is laid out below the base cost.
        assertTrue(last.findViewById(R.id.rental_price_estimate_total_cost).getTop() > last.findViewById(R.id.rental_price_estimate_base_cost).getTop());
        last.findViewById(R.id.finalize_reservation_add_promo_code).performClick();
        // follow() picks up the web page activity the promo-code row starts.
        Activity page = follow();
        assertTrue(page instanceof MelvatiaWebviewActivity);
        assertEquals("Add a promo code", page.getTitle().toString());
        // The offers page is loaded with a link_token query, so the check only looks for that part
        // of the URL.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.melvatia_webview)).getLastLoadedUrl().contains("/account/offers?link_token="));
        last.findViewById(R.id.finalize_reservation_send_request_button).performClick();
        // getNextStartedActivity removes each intent from the queue, so these two checks read the
        // confirmation start and then the search start.
        assertEquals(ReservationConfirmationActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(SearchActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }
}
