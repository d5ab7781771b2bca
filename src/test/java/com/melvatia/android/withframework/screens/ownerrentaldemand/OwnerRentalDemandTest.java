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

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.Store;

public class OwnerRentalDemandTest extends AppTest {

    /** A new pending demand like the seed's 401 (Denise on Olivia's Peugeot 308), so each test has its own. */
    public static int newDemand() {
        Store store = server.store();
        Store.RentalDemand seed = store.rentalDemand(401), d = new Store.RentalDemand();
        d.id = store.newId();
        d.vehicle_id = seed.vehicle_id;
        d.address_id = seed.address_id;
        d.driver_id = seed.driver_id;
        d.status = "pending";
        d.start_time = seed.start_time.plusDays(d.id - 1000);
        d.end_time = d.start_time.plusDays(1);
        d.expiration_time = seed.expiration_time;
        d.min_owner_total_amount_cents = seed.min_owner_total_amount_cents;
        store.rentalDemands.add(d);
        return d.id;
    }

    private Activity open(int demandId) {
        signIn("olivia.owner@example.com");
        app().startActivity(Henson.with(app()).ownerRentalDemand().rentalDemandId(demandId).build().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Activity screen = follow();
        int vehicleId = server.store().rentalDemand(demandId).vehicle_id;
        waitUntil(() -> screen.findViewById(R.id.melvatia_loader_overlay).getVisibility() == View.GONE
                && server.requests().stream().anyMatch(r -> r.path.endsWith("user/vehicles/" + vehicleId)));
        return screen;
    }

    @Test public void ownerReadsTheDemandAndAcceptsIt() {
        int id = newDemand();
        Activity screen = open(id);
        waitUntil(() -> visibleTexts(screen).containsAll(List.of("Peugeot 308", "40 avenue des Ternes, 75017 Paris", "33.60 €",
                "Denise P.", "2 rentals", "650 km driven", "2 positive reviews")));
        screen.findViewById(R.id.owner_rental_demand_accept_button).performClick();
        waitUntil(screen::isFinishing);
        assertEquals("accepted", server.store().rentalDemand(id).status);
    }

    @Test public void refusingAsksFirstThenCancelsTheDemand() {
        int id = newDemand();
        Activity screen = open(id);
        screen.findViewById(R.id.owner_rental_demand_refuse_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.melvatia_dialog_primary_button).performClick();
        waitUntil(screen::isFinishing);
        assertEquals("cancelled_by_owner", server.store().rentalDemand(id).status);
    }

    @Test public void modifyAndDriverProfileOpenTheirScreens() {
        Activity screen = open(401);
        screen.findViewById(R.id.owner_rental_demand_modify_layout).performClick();
        Intent modify = shadowOf(app()).getNextStartedActivity();
        assertEquals(ModifyRentalDemandActivity.class.getName(), modify.getComponent().getClassName());

        screen.findViewById(R.id.owner_rental_demand_driver_profile_link).performClick();
        Activity profile = follow();
        assertEquals(PublicDriverProfileActivity.class, profile.getClass());
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("profiles/3/reviews")));
        for (int i = 0; i < 20; i++) idle();
        System.out.println("PROFILE " + visibleTexts(profile));
    }

    @Test public void anUncertifiedDriverDemandWaitsForCertification() {
        Activity screen = open(402);
        server.store().rentalDemand(402).status = "pending";
        screen.findViewById(R.id.owner_rental_demand_accept_button).performClick();
        waitUntil(screen::isFinishing);
        assertEquals("waiting_for_driver_certification", server.store().rentalDemand(402).status);
    }

    @Test public void aRefusedAcceptShowsTheErrorAndStays() {
        Activity screen = open(402);
        screen.findViewById(R.id.owner_rental_demand_accept_button).performClick();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(screen.getString(R.string.unknown_error), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
