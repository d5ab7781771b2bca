/*
 * Drives the driver's dashboard from the app's start and checks its sections, badges and where
 * tapping an item leads. Each test reseeds the store, then edits rentals, demands or messages to
 * reach a case before the dashboard loads. Tapping confirmed or pending items opens their detail
 * screens, refused items open nothing, and an empty dashboard offers a new search. The tests also
 * cover accepting a demand the owner changed and starting a rental.
 */
package com.melvatia.android.withframework.screens.driverdashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.driverrental.DriverRentalActivity;
import com.melvatia.android.withframework.screens.driverrentaldemand.DriverRentalDemandActivity;
import com.melvatia.android.withframework.screens.rentalhandshake.driver.RentalHandshakeDriverActivity;
import com.melvatia.android.withframework.screens.search.SearchActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Store;

public class DriverDashboardTest extends AppTest {

    @Before public void freshServer() {
        // The tests edit seed rentals, demands and messages, so each one starts from a fresh copy
        // of the seed.
        reseed();
    }

    /** A message from the owner Olivia to Denise, not read yet. */
    public static void unreadMessage(String subjectType, int subjectId) {
        // Without a read time the message counts as unread for the driver.
        Store.ChatMessage m = new Store.ChatMessage();
        m.id = server.store().newId();
        m.subject_type = subjectType;
        m.subject_id = subjectId;
        // Sender 1 is the owner and recipient 3 is the driver.
        m.sender_id = 1;
        m.recipient_id = 3;
        m.content = "See you there.";
        m.created_at = server.store().now();
        server.store().chatMessages.add(m);
    }

    /** Denise from the app's start to the rentals tab of the bottom bar, once the dashboard has loaded. */
    private Activity dashboard() {
        signIn("denise.driver@example.com");
        startApp();
        Activity search = follow();
        ((BottomNavigationView) search.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.action_rentals);
        Activity dashboard = follow();
        assertEquals(DriverDashboardActivity.class, dashboard.getClass());
        // Loading is complete only when the overlay is gone and the chat rooms have been fetched
        // at least twice; the texts are read only after that.
        waitUntil(() -> dashboard.findViewById(R.id.melvatia_loader_overlay).getVisibility() == View.GONE
                && server.requests().stream().filter(r -> r.path.endsWith("chat_rooms")).count() >= 2);
        return dashboard;
    }

    private static void tapFirst(Activity dashboard, int list) {
        ((RecyclerView) dashboard.findViewById(list)).getChildAt(0).performClick();
    }

    @Test public void driverSeesHerRentalsAndOpensThem() {
        // Two unread messages on rental 303 must show as "2 new messages" on its card.
        unreadMessage("Rental", 303);
        unreadMessage("Rental", 303);
        Activity dashboard = dashboard();
        List<String> texts = visibleTexts(dashboard);
        assertShows(texts, "In progress", "Pending", "Confirmed", "Refused or cancelled",
                "2 new messages", "Tesla Model 3", "End the rental", "Waiting for the owner", "No refused rental");

        tapFirst(dashboard, R.id.driver_dashboard_confirmed_rentals_list);
        Activity rental = follow();
        assertEquals(DriverRentalActivity.class, rental.getClass());
        assertEquals(303, rental.getIntent().getIntExtra("rentalId", 0));

        tapFirst(dashboard, R.id.driver_dashboard_pending_rentals_list);
        Activity demand = follow();
        assertEquals(DriverRentalDemandActivity.class, demand.getClass());
        assertEquals(401, demand.getIntent().getIntExtra("rentalDemandId", 0));
    }

    /** Demands the owner cancelled or left to expire are refused; more than nine unread messages show as 9+. */
    @Test public void refusedDemandsAndManyMessages() {
        Store.RentalDemand cancelled = server.store().rentalDemand(404);
        // Demand 404 is moved to a future slot with a later expiry so it is not shown as expired,
        // leaving it to show as cancelled by the owner.
        cancelled.start_time = server.store().now().plusDays(9);
        cancelled.end_time = cancelled.start_time.plusHours(8);
        cancelled.expiration_time = server.store().now().plusHours(5);
        // Demand 401 expired an hour ago, which moves it to the refused section as "Expired" and
        // leaves the pending list empty.
        server.store().rentalDemand(401).expiration_time = server.store().now().minusHours(1);
        // Ten unread messages exceed the badge's limit, so the badge shows 9+ while the card shows
        // the full count.
        for (int i = 0; i < 10; i++) unreadMessage("Rental", 306);
        Activity dashboard = dashboard();
        assertShows(visibleTexts(dashboard), "9+", "10 new messages", "Expired", "Cancelled by the owner", "No pending rental");
        tapFirst(dashboard, R.id.driver_dashboard_refused_rentals_list);
        idle();
        // A refused item opens no screen.
        assertEquals(null, org.robolectric.Shadows.shadowOf(app()).peekNextStartedActivity());
    }

    @Test public void withoutRentalsTheDriverIsSentToSearch() {
        // Removes every rental and demand of the driver, user 3, so the dashboard has nothing to
        // list.
        server.store().rentals.removeIf(r -> r.driver_id == 3);
        server.store().rentalDemands.removeIf(d -> d.driver_id == 3);
        Activity dashboard = dashboard();
        assertTrue(dashboard.findViewById(R.id.driver_dashboard_no_rentals_new_search_button).isShown());
        assertTrue(!dashboard.findViewById(R.id.driver_dashboard_scrollview).isShown());
        dashboard.findViewById(R.id.driver_dashboard_no_rentals_new_search_button).performClick();
        assertEquals(SearchActivity.class, follow().getClass());
    }

    /** The owner changed a demand: the driver accepts it from the card; the server turns it into a rental. */
    @Test public void aChangedDemandIsAcceptedFromItsCard() {
        Store.RentalDemand d = server.store().rentalDemand(401);
        // This status makes the demand's card show an accept button; accepting asks for
        // confirmation in a dialog first.
        d.status = "waiting_for_driver_acceptation";
        Activity dashboard = dashboard();
        dashboard.findViewById(R.id.driver_dashboard_pending_rentals_list).findViewById(R.id.driver_dashboard_item_accept_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.melvatia_dialog_primary_button).performClick();
        waitUntil(() -> "accepted".equals(d.status));
        // The accepted demand becomes a rental for the driver with the same start time.
        assertTrue(server.store().rentals.stream().anyMatch(r -> r.driver_id == 3 && r.reservation_start_time.equals(d.start_time)));
        waitUntil(() -> dashboard.findViewById(R.id.driver_dashboard_pending_section_no_rentals_message).isShown());
    }

    /** A rental with the box or without it starts with the hand-over screen; a classic box opens the older details screen. */
    @Test public void startingARentalWithoutClassicBoxOpensTheHandOver() {
        // Rental 304 is moved to another vehicle and address and to a start three days ago, so its
        // card offers to start the rental and tapping it opens the hand-over screen.
        Store.Rental r = server.store().rental(304);
        r.vehicle_id = 104;
        r.address_id = 204;
        r.reservation_start_time = server.store().now().minusDays(3);
        Activity dashboard = dashboard();
        assertTrue(visibleTexts(dashboard).contains("Start the rental"));
        dashboard.findViewById(R.id.driver_dashboard_item_single_button).performClick();
        Activity handOver = follow();
        assertEquals(RentalHandshakeDriverActivity.class, handOver.getClass());
        assertEquals(304, handOver.getIntent().getIntExtra("rentalId", 0));
    }
}
