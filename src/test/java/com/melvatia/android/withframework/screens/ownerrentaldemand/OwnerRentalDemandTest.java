/*
 * Tests the owner's demand screen and provides two helpers used by other test classes. newDemand
 * copies seeded demand 401 into a new pending demand in the shared server store. openAsOwner opens
 * the screen as the dashboard does and waits until the demand and its vehicle have been requested.
 * The server is reseeded before each test here, because accept, refuse and status changes alter
 * demand 401.
 */
package com.melvatia.android.withframework.screens.ownerrentaldemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.modifyrentaldemand.ModifyRentalDemandActivity;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.screens.publicdriverprofile.PublicDriverProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Store;

public class OwnerRentalDemandTest extends AppTest {

    /** A new pending demand like the seed's 401 (Denise on Olivia's Peugeot 308), a day later per id. */
    public static int newDemand() {
        // Works on the shared static server's store, so the new demand exists for whichever test
        // class calls this.
        Store store = server.store();
        Store.RentalDemand seed = store.rentalDemand(401), d = new Store.RentalDemand();
        // The start is offset by id minus 1000 days. For example, id 1001 starts one day after the
        // seed and id 1002 two days after. An id below 1000 would start before the seed.
        d.id = store.newId();
        d.vehicle_id = seed.vehicle_id;
        d.address_id = seed.address_id;
        d.driver_id = seed.driver_id;
        d.status = "pending";
        d.start_time = seed.start_time.plusDays(d.id - 1000);
        // Every new demand lasts one day.
        d.end_time = d.start_time.plusDays(1);
        // The seed's expiration is copied; tests that need a different one overwrite it
        // afterwards.
        d.expiration_time = seed.expiration_time;
        d.min_owner_total_amount_cents = seed.min_owner_total_amount_cents;
        // The demand is added straight to the store's list; callers get back only its id.
        store.rentalDemands.add(d);
        return d.id;
    }

    /** The screen as the dashboard opens it (Navigator.openRentalDemandById), once loaded. */
    public Activity openAsOwner(int demandId) {
        signIn("olivia.owner@example.com");
        Activity screen = run(Henson.with(app()).ownerRentalDemand().rentalDemandId(demandId).build());
        int vehicleId = server.store().rentalDemand(demandId).vehicle_id;
        // Loading counts as done when the overlay is hidden and the vehicle of this demand has
        // been requested from the server.
        waitUntil(() -> screen.findViewById(R.id.melvatia_loader_overlay).getVisibility() == View.GONE
                && server.requests().stream().anyMatch(r -> r.path.endsWith("user/vehicles/" + vehicleId)));
        return screen;
    }

    @Before public void freshServer() {
        reseed();
    }

    @Test public void ownerReadsTheDemandAndAcceptsIt() {
        Activity screen = openAsOwner(401);
        // The driver's name is filled in separately, so the test waits for it before checking the
        // other texts.
        waitUntil(() -> visibleTexts(screen).contains("Denise P."));
        assertShows(visibleTexts(screen), "Peugeot 308", "40 avenue des Ternes, 75017 Paris", "33.60 €",
                "2 rentals", "650 km driven", "2 positive reviews");
        assertTrue(screen.findViewById(R.id.widget_rental_dates_end_date).getTop() > screen.findViewById(R.id.widget_rental_dates_start_date).getTop());
        // Accepting needs no confirmation dialog, unlike refusing below.
        click(screen.findViewById(R.id.owner_rental_demand_accept_button));
        waitUntil(screen::isFinishing);
        assertEquals("accepted", server.store().rentalDemand(401).status);
    }

    @Test public void refusingAsksFirstThenCancelsTheDemand() {
        Activity screen = openAsOwner(401);
        click(screen.findViewById(R.id.owner_rental_demand_refuse_button));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.melvatia_dialog_primary_button));
        waitUntil(screen::isFinishing);
        assertEquals("cancelled_by_owner", server.store().rentalDemand(401).status);
    }

    @Test public void modifyAndTheDriverProfileOpenTheirScreens() {
        Activity screen = openAsOwner(401);
        click(screen.findViewById(R.id.owner_rental_demand_modify_layout));
        // The modify screen is only checked through its intent, while the driver profile is
        // followed and inspected.
        Intent modify = shadowOf(app()).getNextStartedActivity();
        assertEquals(ModifyRentalDemandActivity.class.getName(), modify.getComponent().getClassName());

        click(screen.findViewById(R.id.owner_rental_demand_driver_profile_link));
        Activity profile = follow();
        assertEquals(PublicDriverProfileActivity.class, profile.getClass());
        waitUntil(() -> visibleTexts(profile).contains("Fine driver."));
        assertShows(visibleTexts(profile), "On time", "2 recommendations", "Clean", "1 recommendation", "Car returned on time and clean.");
    }

    @Test public void aDemandWaitingForTheDriverCanOnlyBeRefused() {
        server.store().rentalDemand(401).status = "waiting_for_driver_acceptation";
        Activity screen = openAsOwner(401);
        // With the demand waiting for the driver, the accept button is hidden and only Refuse is
        // offered.
        assertFalse(screen.findViewById(R.id.owner_rental_demand_accept_button).isShown());
        assertShows(visibleTexts(screen), "Refuse");
    }

    @Test public void aRefusedAcceptShowsTheErrorAndStays() {
        // Seeded demand 402 is one whose acceptance the server turns down.
        Activity screen = openAsOwner(402);
        click(screen.findViewById(R.id.owner_rental_demand_accept_button));
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(screen.getString(R.string.unknown_error), ShadowToast.getTextOfLatestToast());
        // After the error toast, the screen stays open.
        assertFalse(screen.isFinishing());
    }
}
