package com.melvatia.android.withframework.screens.ownerdashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.BottomNavigationView;
import android.view.View;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.dialogs.custom.ContactUsDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.server.Store;

public class OwnerDashboardTest extends AppTest {

    /** A pending demand of the seed's driver Denise, like the seed's 401. */
    static Store.RentalDemand addPendingDemand(int vehicleId, int addressId, int daysAhead) {
        Store store = server.store();
        Store.RentalDemand d = new Store.RentalDemand();
        d.id = store.newId();
        d.vehicle_id = vehicleId;
        d.address_id = addressId;
        d.driver_id = 3;
        d.status = "pending";
        d.start_time = store.now().plusDays(daysAhead);
        d.end_time = d.start_time.plusHours(8);
        d.expiration_time = store.now().plusHours(20);
        store.rentalDemands.add(d);
        return d;
    }

    private Activity dashboardOf(String email) {
        signIn(email);
        startApp();
        Activity dashboard = follow();
        assertEquals(OwnerDashboardActivity.class, dashboard.getClass());
        waitUntil(() -> dashboard.findViewById(R.id.melvatia_loader_overlay).getVisibility() == View.GONE
                && server.requests().stream().filter(r -> r.path.endsWith("chat_rooms")).count() >= 2);
        return dashboard;
    }

    static void confirmLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.melvatia_dialog_primary_button).performClick();
    }

    private static boolean calendarEnabled(Activity a) {
        return ((BottomNavigationView) a.findViewById(R.id.bottom_navigation_view)).getMenu().findItem(R.id.action_calendar).isEnabled();
    }

    @Test public void ownerSeesTheDashboardAndAcceptsADemand() {
        Activity dashboard = dashboardOf("olivia.owner@example.com");
        List<String> texts = visibleTexts(dashboard);
        assertTrue(texts.toString(), texts.containsAll(List.of("In progress", "Pending demands", "Confirmed rentals", "2 new messages",
                "Renault Clio", "Peugeot 308", "Accept")));
        assertTrue(calendarEnabled(dashboard));

        dashboard.findViewById(R.id.owner_dashboard_pending_rentals_list).findViewById(R.id.owner_dashboard_item_accept_button).performClick();
        confirmLatestDialog();
        waitUntil(() -> "accepted".equals(server.store().rentalDemand(401).status));
        assertTrue(server.store().rentals.stream().anyMatch(r -> r.vehicle_id == 102 && "pending_preauth".equals(r.status)
                && r.reservation_start_time.equals(server.store().rentalDemand(401).start_time)));
        waitUntil(() -> dashboard.findViewById(R.id.owner_dashboard_pending_section_no_rentals_message).isShown());
    }
}
