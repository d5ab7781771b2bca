/*
 * Tests the owner dashboard against a freshly reseeded test server. The dashboard is reached in
 * two ways: through the app's launch route for the seeded owner with data, or directly by intent
 * for a second owner without rentals. Tests answer the seeded pending demand 401 through its card
 * and confirmation dialog, then check the list's empty state and the store records. They also
 * follow cards to the demand and rental screens, and check the empty-account view and whether the
 * calendar tab is enabled.
 */
package com.melvatia.android.withframework.screens.ownerdashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.dialogs.custom.ContactUsDialog;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.screens.ownerrental.OwnerRentalActivity;
import com.melvatia.android.withframework.screens.ownerrentaldemand.OwnerRentalDemandActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OwnerDashboardTest extends AppTest {

    /**
     * Tests change seeded records, such as demand 401's status and vehicle 105's owner, so the
     * server is reseeded before each one.
     */
    @Before public void freshServer() {
        reseed();
    }

    private static void waitForLoad(Activity dashboard) {
        // Loading counts as done only when the overlay is hidden and a request ending in
        // user/vehicles has reached the server.
        waitUntil(() -> dashboard.findViewById(R.id.melvatia_loader_overlay).getVisibility() == View.GONE
                && server.requests().stream().anyMatch(r -> r.path.endsWith("user/vehicles")));
    }

    /** The dashboard the app opens at start for a signed-in owner, once loaded. */
    private Activity dashboardFromStart() {
        signIn("olivia.owner@example.com");
        startApp();
        // For a signed-in owner with data, the launch route must land on OwnerDashboardActivity.
        Activity dashboard = follow();
        assertEquals(OwnerDashboardActivity.class, dashboard.getClass());
        // An accept button appearing inside the pending list means at least one demand card has
        // been bound.
        waitUntil(() -> dashboard.findViewById(R.id.owner_dashboard_pending_rentals_list).findViewById(R.id.owner_dashboard_item_accept_button) != null);
        return dashboard;
    }

    private Activity dashboardOf(String email) {
        signIn(email);
        Activity dashboard = run(Henson.with(app()).ownerDashboard().build());
        waitForLoad(dashboard);
        return dashboard;
    }

    private static void answer(Activity dashboard, int button) {
        // findViewById returns the first matching view inside the pending list, so with several
        // cards this answers the first one found. The primary button of the confirmation dialog
        // then confirms the answer.
        click(dashboard.findViewById(R.id.owner_dashboard_pending_rentals_list).findViewById(button));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.melvatia_dialog_primary_button));
    }

    private static boolean calendarEnabled(Activity dashboard) {
        // Reads whether the calendar item of the bottom navigation menu is enabled.
        return ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation_view)).getMenu().findItem(R.id.action_calendar).isEnabled();
    }

    @Test public void ownerSeesTheDashboardAndAcceptsADemand() {
        Activity dashboard = dashboardFromStart();
        assertShows(visibleTexts(dashboard), "2 new messages", "In progress", "Pending demands", "Confirmed rentals", "Past rentals",
                "Rental in progress", "Upcoming rental", "33.60€", "Refuse", "Accept");
        assertTrue(calendarEnabled(dashboard));

        answer(dashboard, R.id.owner_dashboard_item_accept_button);
        // The pending section's no-rentals message appears once the answered demand has left the
        // list.
        waitUntil(() -> dashboard.findViewById(R.id.owner_dashboard_pending_section_no_rentals_message).isShown());
        assertEquals("accepted", server.store().rentalDemand(401).status);
        // Accepting also creates a rental on vehicle 102 in pending_preauth, starting at the
        // demand's start time.
        assertTrue(server.store().rentals.stream().anyMatch(r -> r.vehicle_id == 102 && "pending_preauth".equals(r.status)
                && r.reservation_start_time.equals(server.store().rentalDemand(401).start_time)));
    }

    @Test public void refusingADemandCancelsIt() {
        Activity dashboard = dashboardFromStart();
        answer(dashboard, R.id.owner_dashboard_item_refuse_button);
        waitUntil(() -> dashboard.findViewById(R.id.owner_dashboard_pending_section_no_rentals_message).isShown());
        assertEquals("cancelled_by_owner", server.store().rentalDemand(401).status);
    }

    @Test public void aRefusedAnswerShowsTheErrorAndKeepsTheDemand() {
        Activity dashboard = dashboardFromStart();
        // The demand is made cancelled_by_driver after the dashboard has loaded, so the accept
        // that follows is turned down.
        server.store().rentalDemand(401).status = "cancelled_by_driver";
        answer(dashboard, R.id.owner_dashboard_item_accept_button);
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(dashboard.getString(R.string.unknown_error), ShadowToast.getTextOfLatestToast());
        // After the error, the pending list is still shown, so the demand card was not removed.
        assertTrue(dashboard.findViewById(R.id.owner_dashboard_pending_rentals_list).isShown());
    }

    @Test public void cardsOpenTheDemandAndTheRental() {
        Activity dashboard = dashboardFromStart();
        // Clicks the first card of each list.
        click(((RecyclerView) dashboard.findViewById(R.id.owner_dashboard_pending_rentals_list)).getChildAt(0));
        // getNextStartedActivity consumes the intent, so the second call below returns the
        // rental's intent.
        Intent demand = shadowOf(app()).getNextStartedActivity();
        assertEquals(OwnerRentalDemandActivity.class.getName(), demand.getComponent().getClassName());
        assertEquals(401, demand.getIntExtra("rentalDemandId", 0));
        click(((RecyclerView) dashboard.findViewById(R.id.owner_dashboard_confirmed_rentals_list)).getChildAt(0));
        Intent rental = shadowOf(app()).getNextStartedActivity();
        assertEquals(OwnerRentalActivity.class.getName(), rental.getComponent().getClassName());
        assertEquals(304, rental.getIntExtra("rentalId", 0));
    }

    @Test public void anOwnerWithoutRentalsIsOfferedContactUs() {
        Activity dashboard = dashboardOf("nina.owner@example.com");
        assertShows(visibleTexts(dashboard), "You have no rentals yet", "Contact us");
        // For this account the scroll view with the sections stays hidden; the empty-state view is
        // shown instead.
        assertFalse(dashboard.findViewById(R.id.owner_dashboard_scrollview).isShown());
        // The calendar is still enabled here, while the next test shows that reassigning vehicle
        // 105 disables it.
        assertTrue(calendarEnabled(dashboard));
        click(dashboard.findViewById(R.id.owner_dashboard_no_rentals_contact_melvatia_button));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ContactUsDialog);
    }

    @Test public void anOwnerWithoutVehicleHasNoCalendar() {
        // Moves vehicle 105 to owner id 2, which leaves this account without the vehicle.
        server.store().vehicle(105).owner_id = 2;
        Activity dashboard = dashboardOf("nina.owner@example.com");
        assertShows(visibleTexts(dashboard), "You have no rentals yet", "Contact us");
        assertFalse(calendarEnabled(dashboard));
    }
}
