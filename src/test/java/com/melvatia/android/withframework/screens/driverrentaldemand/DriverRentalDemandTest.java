/*
 * Robolectric tests of a driver's rental-demand summary for demand 401, checked against the server
 * store. demand() waits until the pricing-category request has been made and the vehicle name is
 * on screen, then waits a further fixed time. The tests set the demand's status in the store
 * before opening it to reach each state: the default cancellable demand, one waiting for the
 * driver to accept, and one waiting for her certification. reseed runs before each test so these
 * status changes stay inside one test.
 */
package com.melvatia.android.withframework.screens.driverrentaldemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.melvatia.android.withframework.screens.driverdashboard.DriverDashboardTest.unreadMessage;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.chatmessage.ChatMessageActivity;
import com.melvatia.android.withframework.screens.navigation.Henson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Store;

public class DriverRentalDemandTest extends AppTest {

    @Before public void freshServer() {
        reseed();
    }

    /** Denise's demand as the dashboard opens it (Navigator.openRentalDemandSummary), once loaded. */
    private Activity demand(int id) {
        signIn("denise.driver@example.com");
        Activity a = run(Henson.with(app()).driverRentalDemand().rentalDemandId(id).build());
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("/pricing_category"))
                && visibleTexts(a).contains("Peugeot 308"));
        waitFor(300);
        return a;
    }

    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.melvatia_dialog_primary_button).performClick();
    }

    @Test public void driverSeesHerDemandAndCancelsIt() {
        Activity a = demand(401);
        assertShows(visibleTexts(a), "Near 40 avenue des Ternes, 75017 Paris", "48.00 €", "Diesel", "Automatic", "5 seats",
                "The keys are handed over in person.");
        // In the demand's seeded status there is nothing for the driver to accept, so the accept
        // button is hidden.
        assertFalse(a.findViewById(R.id.driver_rental_demand_accept_button).isShown());
        assertTrue(a.findViewById(R.id.widget_rental_dates_end_date).getTop() > a.findViewById(R.id.widget_rental_dates_start_date).getTop());

        click(a.findViewById(R.id.driver_rental_demand_price_details_button));
        assertShows(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()),
                "Request price", "200 km included", "48.00 €", "0.30 € per extra km");
        ShadowDialog.getLatestDialog().dismiss();

        click(a.findViewById(R.id.driver_rental_demand_send_message_button));
        Intent chat = shadowOf(app()).getNextStartedActivity();
        assertEquals(ChatMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(401, chat.getIntExtra("subjectId", 0));

        // Cancelling finishes the screen, sets the store status to cancelled_by_driver and shows a
        // toast.
        click(a.findViewById(R.id.driver_rental_demand_cancel_button));
        confirm();
        waitUntil(a::isFinishing);
        assertEquals("cancelled_by_driver", server.store().rentalDemand(401).status);
        assertEquals("The demand is cancelled", ShadowToast.getTextOfLatestToast());
    }

    /** A demand the owner changed waits for the driver: she accepts it and the server makes the rental. */
    @Test public void aChangedDemandIsAccepted() {
        Store.RentalDemand d = server.store().rentalDemand(401);
        // The test keeps a reference to d, so the accepted status set by the server can be read
        // from the same record afterwards.
        d.status = "waiting_for_driver_acceptation";
        Activity a = demand(401);
        click(a.findViewById(R.id.driver_rental_demand_accept_button));
        confirm();
        waitUntil(a::isFinishing);
        assertEquals("accepted", d.status);
        // Acceptance makes the server create a rental for driver 3 in pending_preauth that starts
        // when the demand starts.
        assertTrue(server.store().rentals.stream().anyMatch(r -> r.driver_id == 3 && "pending_preauth".equals(r.status)
                && r.reservation_start_time.equals(d.start_time)));
    }

    /** Unread messages mark the chat button; a demand waiting for the licence check says so. */
    @Test public void unreadMessagesAndCertificationBanner() {
        // This status shows the certification banner, and the unread message marks the chat
        // button.
        server.store().rentalDemand(401).status = "waiting_for_driver_certification";
        unreadMessage("RentalDemand", 401);
        Activity a = demand(401);
        TextView send = a.findViewById(R.id.driver_rental_demand_send_message_button).findViewById(R.id.next_button_text);
        waitUntil(() -> send.getCompoundDrawables()[2] != null);
        assertTrue(a.findViewById(R.id.driver_rental_demand_waiting_for_certification_banner).isShown());
    }
}
