/*
 * Tests the onboarding screen, which is given a list of demand ids and shows one demand at a time.
 * Each test creates demands with OwnerRentalDemandTest.newDemand, opens the screen with their ids,
 * and waits for the first card to fill in. The tests then cover four paths: an expiring demand
 * being replaced by the next one, refusing and moving on, accepting by handing over to the vehicle
 * dashboard, and what happens when the server turns a refusal down.
 */
package com.melvatia.android.withframework.screens.onboardingrentaldemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.screens.ownerrentaldemand.OwnerRentalDemandTest;
import com.melvatia.android.withframework.screens.vehicledashboard.VehicleDashboardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;

public class OnboardingRentalDemandTest extends AppTest {

    /**
     * The varargs ids are copied into a new ArrayList for the rentalDemandIds extra, in the order
     * given.
     */
    private Activity open(Integer... ids) {
        signIn("olivia.owner@example.com");
        return run(Henson.with(app()).onboardingRentalDemand().rentalDemandIds(new ArrayList<>(Arrays.asList(ids))).build());
    }

    /**
     * Reads the current text of a TextView by id. The waits below poll it to see which demand is
     * on screen.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test public void anExpiredDemandMakesWayThenTheOwnerRefusesOneAndAcceptsTheNext() {
        // Each call gets a new id, so the three demands start one day apart.
        int expiring = OwnerRentalDemandTest.newDemand(), first = OwnerRentalDemandTest.newDemand(), second = OwnerRentalDemandTest.newDemand();
        // The first demand expires twelve seconds from now. The screen shows it, then must replace
        // it with the next demand once it expires.
        server.store().rentalDemand(expiring).expiration_time = OffsetDateTime.now().plusSeconds(12);
        Activity screen = open(expiring, first, second);
        // A non-empty vehicle name means the first card has been bound.
        waitUntil(() -> text(screen, R.id.vehicle_name_textview).length() > 0);
        String expiringStart = text(screen, R.id.start_date_textview);
        // A change of start date marks the switch from the expired demand to the next one.
        waitUntil(() -> !text(screen, R.id.start_date_textview).equals(expiringStart));
        // The countdown is shown as two-digit hours, minutes and seconds somewhere in the text.
        waitUntil(() -> text(screen, R.id.expires_in_textview).matches(".*\\d\\d:\\d\\d:\\d\\d.*"));
        assertShows(visibleTexts(screen), "Peugeot 308", "EF-456-GH", "40 avenue des Ternes, 75017 Paris", "Your revenue: 33.60 €");
        String firstStart = text(screen, R.id.start_date_textview);

        click(screen.findViewById(R.id.refuse_button));
        // Confirms the refusal in the alert dialog by pressing its positive button.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Both conditions must hold: the server marked the demand cancelled_by_owner, and the
        // screen has moved on to the next demand.
        waitUntil(() -> "cancelled_by_owner".equals(server.store().rentalDemand(first).status)
                && !text(screen, R.id.start_date_textview).equals(firstStart));

        // Accepting hands over to the vehicle dashboard for vehicle 102, with forceCompletion set.
        // The demand itself is still pending afterwards.
        click(screen.findViewById(R.id.accept_or_modify_button));
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(VehicleDashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(102, next.getIntExtra("vehicleId", 0));
        assertTrue(next.getBooleanExtra("forceCompletion", false));
        assertEquals("pending", server.store().rentalDemand(second).status);
    }

    @Test public void aRefusalTheServerTurnsDownLeavesTheNextDemandAlone() {
        int first = OwnerRentalDemandTest.newDemand(), second = OwnerRentalDemandTest.newDemand();
        Activity screen = open(first, second);
        waitUntil(() -> text(screen, R.id.vehicle_name_textview).length() > 0);
        // The status is changed after the screen has loaded, so the refusal reaches a demand that
        // is no longer pending.
        server.store().rentalDemand(first).status = "cancelled_by_driver";
        for (int refusals = 1; refusals <= 2; refusals++) {
            // refusals is reassigned by the loop, so the lambda needs this effectively final copy.
            long sent = refusals;
            click(screen.findViewById(R.id.refuse_button));
            click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            // DELETE requests are counted over the server's whole request log, so the count is
            // cumulative: one after the first pass, two after the second.
            waitUntil(() -> server.requests().stream().filter(r -> r.method.equals("DELETE")).count() == sent);
            // Gives the screen a short pause to react to the response before the next refusal or
            // the final check.
            waitFor(200);
        }
        // After two turned-down refusals, the second demand is still pending, so neither refusal
        // was applied to it.
        assertEquals("pending", server.store().rentalDemand(second).status);
    }

    @Test public void refusingTheLastDemandGoesOnToTheVehicle() {
        int only = OwnerRentalDemandTest.newDemand();
        Activity screen = open(only);
        waitUntil(() -> text(screen, R.id.vehicle_name_textview).length() > 0);
        click(screen.findViewById(R.id.refuse_button));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // peek leaves the intent in place; the next line consumes it.
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(VehicleDashboardActivity.class.getName(), next.getComponent().getClassName());
        // The default is true, so the assertion fails if the extra is missing as well as when it
        // is true.
        assertFalse(next.getBooleanExtra("forceCompletion", true));
        assertEquals("cancelled_by_owner", server.store().rentalDemand(only).status);
    }
}
