/*
 * Tests the card step of a booking: filling the form, checking its fields, and what happens when
 * the billing stub accepts or refuses the card. Each test signs in as the booking driver, opens
 * the card screen on its own day, submits the form, then checks the next screen, the stored card,
 * the request log or the toast.
 */
package com.melvatia.android.withframework.screens.addcreditcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.BookingTest;
import com.melvatia.android.withframework.screens.finalizereservation.FinalizeReservationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.server.Bookings;

public class AddCreditCardTest extends BookingTest {

    @Test public void aCardIsTokenisedPreauthorisedAndStored() {
        // With paid true the billing stub accepts the payment, so the card is stored valid and the
        // flow moves on.
        server.store().bookings.paid = true;
        signIn(DRIVER);
        Activity card = openCardStep(7);
        submitCard(card, "Denise Petit", "4970101122334455", LATER, "123");
        assertTrue(follow() instanceof FinalizeReservationActivity);
        assertTrue(card.isFinishing());
        // Cards are keyed by user id, and 3 is the driver's id.
        Bookings.Card stored = server.store().bookings.cards.get(3);
        assertEquals("497010XXXXXX4455", stored.alias);
        assertEquals("valid", stored.status);
        assertEquals("Denise Petit", stored.cardholder_name);
    }

    @Test public void eachFieldIsChecked() {
        signIn(DRIVER);
        Activity card = openCardStep(9);
        // Clears the request log so the check below sees only what the invalid submit sent.
        server.clearRequests();
        // Each value breaks its own field's rule: an empty name, a twelve-digit number, an expiry
        // already past and a two-digit code.
        submitCard(card, "", "4970 1011 2233", "0120", "12");
        for (int wrapper : new int[] {R.id.add_credit_card_form_name_wrapper, R.id.add_credit_card_form_card_number_wrapper,
                R.id.add_credit_card_form_expiration_date_wrapper, R.id.add_credit_card_form_security_code_wrapper}) {
            assertEquals("Please check this field", String.valueOf(((TextInputLayout) card.findViewById(wrapper)).getError()));
        }
        // When any field fails, nothing at all reaches the backend.
        assertTrue(server.requests().isEmpty());
        java.time.OffsetDateTime now = server.store().now();
        // An expiry of the store's current month and year counts as not yet expired and passes the
        // check.
        submitCard(card, "Denise Petit", "4970101122334455", String.format("%02d%02d", now.getMonthValue(), now.getYear() % 100), "123");
        assertNull(((TextInputLayout) card.findViewById(R.id.add_credit_card_form_expiration_date_wrapper)).getError());
        assertNull(((TextInputLayout) card.findViewById(R.id.add_credit_card_form_name_wrapper)).getError());
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("card/registration")));
    }

    @Test public void refusedCardsAreNotStored() {
        signIn(DRIVER);
        Activity card = openCardStep(11);
        // The billing stub refuses this number, ending in 4456.
        submitCard(card, "Denise Petit", "4970101122334456", LATER, "123");
        waitUntil(() -> "Card invalid or not supported.".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        // A good number is still refused here, because the payment stays unpaid in this test; the
        // card is sent to the backend but never stored.
        submitCard(card, "Denise Petit", "4970101122334455", LATER, "123");
        waitUntil(() -> "Card invalid or not supported.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store().bookings.cards.isEmpty());
        assertTrue(server.requests().stream().anyMatch(r -> r.method.equals("POST") && r.path.equals("/api/user/card")));
    }
}
