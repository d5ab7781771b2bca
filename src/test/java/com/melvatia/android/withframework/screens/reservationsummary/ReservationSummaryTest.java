/*
 * Tests the reservation summary step. A message typed for the owner is trimmed and stored on the
 * rental lock when the driver goes on, and with no message the lock is not updated. The first test
 * arrives from the vehicle-details screen through follow; the second opens the summary directly on
 * a fresh lock.
 */
package com.melvatia.android.withframework.screens.reservationsummary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatia.android.R;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;
import com.melvatia.android.withframework.screens.BookingTest;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.screens.reservationoptions.ReservationOptionsActivity;
import com.melvatia.android.withframework.ui.widgets.MelvatiaToolbar;

import org.junit.Test;

public class ReservationSummaryTest extends BookingTest {

    @Test public void theMessageToTheOwnerIsStoredWithTheLock() {
        signIn(DRIVER);
        Activity details = run(Henson.with(app()).reservationVehicleDetails().reservationDetails(details(101, 7, 10, 18)).build());
        // "Book now" is the button label for vehicle 101, whose summary title the test then
        // expects to be "Book the vehicle".
        waitUntil(() -> visibleTexts(details).contains("Book now"));
        details.findViewById(R.id.reservation_vehicle_details_reserve_button).performClick();
        Activity summary = follow();
        assertTrue(visibleTexts(summary).containsAll(java.util.Arrays.asList("Book the vehicle", "Renault", "Clio", "12 rue de Rivoli, 75004 Paris")));
        // Tapping the message field opens the full-screen editor, whose EditText is then found by
        // id from the summary.
        summary.findViewById(R.id.reservation_summary_demand_message_edittext).performClick();
        EditText editor = summary.findViewById(R.id.edit_text);
        editor.setText("  I arrive at ten.  ");
        // The overlay holding the toolbar is taken as the EditText's grandparent, so this depends
        // on the editor's layout.
        View overlay = (View) editor.getParent().getParent();
        ((MelvatiaToolbar) overlay.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_ok, 0);
        // The message shown in the summary is trimmed.
        assertEquals("I arrive at ten.", ((TextView) summary.findViewById(R.id.reservation_summary_demand_message_edittext)).getText().toString());
        summary.findViewById(R.id.reservation_summary_next_button).performClick();
        assertTrue(follow() instanceof ReservationOptionsActivity);
        // The comment reaches the store's lock for vehicle 101 when next is pressed.
        assertEquals("I arrive at ten.", server.store().bookings.rentalLocks.stream().filter(l -> l.vehicle_id == 101).findFirst().get().comment);
    }

    @Test public void withoutAMessageTheLockIsLeftAsItIs() {
        signIn(DRIVER);
        ReservationDetails d = details(102, 9, 10, 18);
        Activity summary = run(Henson.with(app()).reservationSummary().rentalLock(lock(d)).withReservationDetails(d).withVehicle(vehicle(102)).build());
        // Vehicle 102 shows the request wording, "Send your request".
        assertTrue(visibleTexts(summary).contains("Send your request"));
        // Only the requests sent by the next button are counted, and with no message none of them
        // may be a PUT.
        server.clearRequests();
        summary.findViewById(R.id.reservation_summary_next_button).performClick();
        assertTrue(follow() instanceof ReservationOptionsActivity);
        assertTrue(server.requests().stream().noneMatch(r -> r.method.equals("PUT")));
    }
}
