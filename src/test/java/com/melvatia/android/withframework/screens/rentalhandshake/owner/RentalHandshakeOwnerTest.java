/*
 * Tests the owner's side of the hand-over. The owner enters the odometer reading or, for a car
 * with a box, sends straight away; the server returns a handshake token shown as a QR code and
 * sendable by SMS. A RentalActionIntents broadcast for the rental makes the screen show its
 * confirmation dialog, and one for another rental is ignored. The tests check the server store,
 * the dialog found in the fragment manager, and a confirmation that is held back while the
 * activity is stopped and shown after it resumes.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ImageView;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.storage.RentalActionIntents;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Store;

public class RentalHandshakeOwnerTest extends AppTest {

    @Before public void freshServer() {
        reseed();
    }

    /** The hand-over screen as the dashboard's start and end buttons open it (Navigator.openRentalDetails). */
    private Activity handOver(int rentalId) {
        signIn("olivia.owner@example.com");
        Activity a = run(Henson.with(app()).rentalHandshakeOwner().rentalId(rentalId).build());
        waitUntil(() -> a.findViewById(R.id.rental_handshake_send_button).isShown()
                && server.requests().stream().anyMatch(r -> r.path.endsWith("user/rentals/" + rentalId)));
        return a;
    }

    /**
     * Returns the Dialog of the first DialogFragment, or null when none is shown.
     */
    private static Dialog confirmation(Activity a) {
        for (android.support.v4.app.Fragment f : ((AppCompatActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) return ((DialogFragment) f).getDialog();
        }
        return null;
    }

    @Test public void ownerStartsWithTheOdometerAndThePushConfirms() {
        Activity a = handOver(304);
        assertShows(visibleTexts(a), "Start the rental", "Enter the odometer reading before handing over the keys.");
        // Send stays disabled until an odometer reading is entered.
        assertFalse(a.findViewById(R.id.rental_handshake_send_button).isEnabled());
        ((EditText) a.findViewById(R.id.odometer)).setText("42300");
        click(a.findViewById(R.id.rental_handshake_send_button));
        // The reading appears as "42300 km" once the server has accepted the hand-over.
        waitUntil(() -> visibleTexts(a).contains("42300 km"));
        assertShows(visibleTexts(a), "Renault", "Clio", "AB-123-CD", "Waiting for the driver");
        assertNotNull(((ImageView) a.findViewById(R.id.rental_handshake_qrcode)).getDrawable());
        Store.Rental rental = server.store().rental(304);
        assertEquals(Integer.valueOf(42300), rental.start_km);
        assertNotNull(rental.handshake_token);
        click(a.findViewById(R.id.rental_handshake_send_sms_button_layout));
        // Polls the store's sent SMS list for a message to the driver's number that carries the
        // same token as the rental.
        waitUntil(() -> server.store().smsSent.stream().anyMatch(s -> "+33633333333".equals(s.cell_phone) && rental.handshake_token.equals(s.code)));

        // The broadcast for rental 304 is what triggers the confirmation dialog.
        a.sendBroadcast(RentalActionIntents.createIntent(304));
        // The dialog is looked up only after 2100 ms, so it must appear within that time of the
        // broadcast.
        waitFor(2100);
        Dialog dialog = confirmation(a);
        assertShows(visibleTexts(dialog.getWindow().getDecorView()), "The rental has started");
        click(dialog.findViewById(R.id.rental_handshake_confirmation_button));
        assertTrue(a.isFinishing());
    }

    @Test public void aConfirmationDueWhileTheScreenIsAwayShowsWhenItReturns() {
        signIn("olivia.owner@example.com");
        // An ActivityController is used instead of run so the lifecycle can be paused, stopped and
        // restarted by hand.
        ActivityController<RentalHandshakeOwnerActivity> screen = Robolectric.buildActivity(RentalHandshakeOwnerActivity.class,
                Henson.with(app()).rentalHandshakeOwner().rentalId(304).build()).setup();
        Activity a = screen.get();
        waitUntil(() -> a.findViewById(R.id.rental_handshake_send_button).isShown());
        ((EditText) a.findViewById(R.id.odometer)).setText("42300");
        click(a.findViewById(R.id.rental_handshake_send_button));
        waitUntil(() -> visibleTexts(a).contains("42300 km"));
        a.sendBroadcast(RentalActionIntents.createIntent(304));
        idle();
        // The screen is stopped after the broadcast and before the wait ends. assertNull then
        // checks that no dialog was added while it was stopped, and after restart and resume the
        // pending confirmation is shown.
        screen.pause().saveInstanceState(new Bundle()).stop();
        waitFor(2100);
        assertNull(confirmation(a));
        screen.restart().resume();
        idle();
        click(confirmation(a).findViewById(R.id.rental_handshake_confirmation_button));
        assertTrue(a.isFinishing());
    }

    @Test public void anOdometerBelowTheCarsIsRefused() {
        Activity a = handOver(304);
        ((EditText) a.findViewById(R.id.odometer)).setText("1000");
        click(a.findViewById(R.id.rental_handshake_send_button));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertShows(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()), a.getString(R.string.rental_handshake_odometer_error_title));
        assertNull(server.store().rental(304).handshake_token);
    }

    @Test public void theAccessBoxClosesWithoutOdometerAndOtherRentalsPushesAreIgnored() {
        Store.Rental rental = server.store().rental(306);
        // Vehicle 102 with address 202 is the box case: the odometer field is hidden and send
        // works without a reading.
        rental.vehicle_id = 102;
        rental.address_id = 202;
        Activity a = handOver(306);
        assertFalse(a.findViewById(R.id.odometer).isShown());
        click(a.findViewById(R.id.rental_handshake_send_button));
        waitUntil(() -> visibleTexts(a).contains("EF-456-GH"));
        assertEquals("close", rental.handshake_action);

        // A broadcast for rental 999 is not for this screen, so after the same wait no dialog may
        // appear.
        a.sendBroadcast(RentalActionIntents.createIntent(999));
        waitFor(2100);
        assertNull(confirmation(a));
    }
}
