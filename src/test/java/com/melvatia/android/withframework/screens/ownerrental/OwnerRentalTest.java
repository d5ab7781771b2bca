/*
 * Tests the owner's rental screen on seeded rentals: cancelling upcoming rental 304 finishes the
 * screen and sets its status to canceled. Trying to cancel rental 306, which is in progress, shows
 * an error and leaves both the screen and the status unchanged.
 */
package com.melvatia.android.withframework.screens.ownerrental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.navigation.Henson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OwnerRentalTest extends AppTest {

    /**
     * The first test cancels rental 304, so the server is reseeded before each test.
     */
    @Before public void freshServer() {
        reseed();
    }

    private Activity open(int rentalId) {
        signIn("olivia.owner@example.com");
        Activity screen = run(Henson.with(app()).ownerRental().rentalId(rentalId).build());
        // Loading counts as done once the loader overlay is hidden.
        waitUntil(() -> screen.findViewById(R.id.melvatia_loader_overlay).getVisibility() == View.GONE);
        return screen;
    }

    @Test public void ownerSeesTheRentalAndCancelsIt() {
        Activity screen = open(304);
        assertShows(visibleTexts(screen), "Renault Clio", "12 rue de Rivoli, 75004 Paris", "Denise Petit", "+33633333333",
                "denise.driver@example.com", "24.50 €");
        // The end date sits lower on screen than the start date.
        assertTrue(screen.findViewById(R.id.widget_rental_dates_end_date).getTop() > screen.findViewById(R.id.widget_rental_dates_start_date).getTop());
        click(screen.findViewById(R.id.owner_rental_cancel_rental_button));
        // Cancelling needs the confirmation dialog's primary button.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.melvatia_dialog_primary_button));
        waitUntil(screen::isFinishing);
        assertEquals("canceled", server.store().rental(304).status);
    }

    @Test public void aRentalUnderWayCannotBeCancelled() {
        Activity screen = open(306);
        click(screen.findViewById(R.id.owner_rental_cancel_rental_button));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.melvatia_dialog_primary_button));
        // Waits for the error toast after the server refuses to cancel rental 306.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(screen.getString(R.string.unknown_error), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals("in_progress", server.store().rental(306).status);
    }
}
