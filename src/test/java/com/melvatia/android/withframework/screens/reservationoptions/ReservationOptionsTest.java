/*
 * Tests the reservation options step, where the driver must choose whether to take the damage
 * waiver before going on. The screen is opened on a fresh lock, and that lock object is captured
 * from the store. The tests then read the waiver choice and amount from it after each click, and
 * check which screen comes next depending on whether a valid card is on file.
 */
package com.melvatia.android.withframework.screens.reservationoptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.melvatia.android.R;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;
import com.melvatia.android.withframework.screens.BookingTest;
import com.melvatia.android.withframework.screens.addcreditcard.AddCreditCardActivity;
import com.melvatia.android.withframework.screens.finalizereservation.FinalizeReservationActivity;
import com.melvatia.android.withframework.screens.navigation.Henson;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.server.Bookings;

public class ReservationOptionsTest extends BookingTest {

    /**
     * stored is a one-element array used as an out parameter. It receives the newest lock in the
     * store, which is the lock(d) made for this screen, so later reads see the updates the screen
     * sends.
     */
    private Activity open(ReservationDetails d, Bookings.RentalLock[] stored) {
        signIn(DRIVER);
        Activity options = run(Henson.with(app()).reservationOptions().rentalLock(lock(d)).withReservationDetails(d).vehicle(vehicle(d.getVehicleId())).build());
        stored[0] = server.store().bookings.rentalLocks.get(server.store().bookings.rentalLocks.size() - 1);
        // The screen is ready once the waiver price line is shown.
        waitUntil(() -> visibleTexts(options).contains("Yes, for 8 € per day"));
        return options;
    }

    @Test public void theDamageWaiverIsChosenThenTheCardAsked() {
        Bookings.RentalLock[] lock = new Bookings.RentalLock[1];
        Activity options = open(details(101, 7, 10, 18), lock);
        options.findViewById(R.id.reservation_options_next_button).performClick();
        // Next with no choice shows a toast and leaves the lock's waiver unset.
        assertEquals("Please choose an option.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, lock[0].damage_waiver);
        options.findViewById(R.id.reservation_options_damage_waiver_select_yes).performClick();
        options.findViewById(R.id.reservation_options_next_button).performClick();
        // Without a card the flow goes to adding one. The waiver is stored as 800 cents, matching
        // the 8 € per day shown.
        assertTrue(follow() instanceof AddCreditCardActivity);
        assertEquals(Boolean.TRUE, lock[0].damage_waiver);
        assertEquals(800, (int) lock[0].damage_waiver_amount_cents);
    }

    @Test public void aValidCardGoesStraightToTheLastStep() {
        // A card expiring on day 400 is valid, so the card step is skipped and the flow goes
        // straight to finalizing.
        giveCard(day(400, 0));
        Bookings.RentalLock[] lock = new Bookings.RentalLock[1];
        Activity options = open(details(101, 9, 10, 18), lock);
        options.findViewById(R.id.reservation_options_damage_waiver_select_no).performClick();
        options.findViewById(R.id.reservation_options_next_button).performClick();
        assertTrue(follow() instanceof FinalizeReservationActivity);
        assertEquals(Boolean.FALSE, lock[0].damage_waiver);
    }
}
