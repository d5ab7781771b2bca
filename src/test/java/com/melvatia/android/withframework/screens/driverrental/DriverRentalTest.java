/*
 * Robolectric tests of a driver's rental summary, opened for rentals 303 and 304 as the dashboard
 * opens them and checked against the server store. rental() waits both for the pricing-category
 * request and for the loader overlay to hide before any test looks at the screen. The tests cover
 * what the screen shows, the map centre, the price breakdown, the conditions and chat links, and
 * cancellation. A cancellation can be free, can cost the fee the server computes, or can be
 * refused by the server. Tests change rentals in the store, so reseed runs before each one.
 */
package com.melvatia.android.withframework.screens.driverrental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.melvatia.android.withframework.screens.driverdashboard.DriverDashboardTest.unreadMessage;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.chatmessage.ChatMessageActivity;
import com.melvatia.android.withframework.screens.koolicarwebview.MelvatiaWebviewActivity;
import com.melvatia.android.withframework.screens.navigation.Henson;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Store;

public class DriverRentalTest extends AppTest {

    @Before public void freshServer() {
        reseed();
    }

    /** Denise's rental as the dashboard opens it (Navigator.openRentalSummary), once loaded. */
    private Activity rental(int id) {
        signIn("denise.driver@example.com");
        Activity a = run(Henson.with(app()).driverRental().rentalId(id).build());
        // Both conditions are needed: the pricing request shows the price data was asked for, and
        // the hidden loader shows the screen has finished loading. The fixed 300 ms wait follows
        // before assertions.
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("/pricing_category"))
                && a.findViewById(R.id.melvatia_loader_overlay).getVisibility() == View.GONE);
        waitFor(300);
        return a;
    }

    private static List<String> dialogTexts() {
        // Reads the texts from the decor view of the latest dialog's window, since the dialog's
        // views are not part of the activity.
        return visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.melvatia_dialog_primary_button).performClick();
    }

    @Test public void driverSeesHerRentalAndCancelsIt() {
        Activity a = rental(303);
        List<String> texts = visibleTexts(a);
        assertShows(texts, "Near 40 avenue des Ternes, 75017 Paris", "58.00 €", "Fuel is included",
                "The keys are handed over in person.", "Peugeot 308", "EF-456-GH", "Automatic", "Air conditioning, GPS, USB socket, Baby seat",
                "Olivia Martin", "+33611111111", "olivia.owner@example.com");
        // The end date is laid out below the start date, because its top is further down.
        assertTrue(a.findViewById(R.id.widget_rental_dates_end_date).getTop() > a.findViewById(R.id.widget_rental_dates_start_date).getTop());
        // A luminance above 0.5 means the toolbar title is drawn in a light colour.
        assertTrue(Color.luminance(((TextView) a.findViewById(R.id.melvatia_toolbar_title)).getCurrentTextColor()) > 0.5f);
        // An array is used so the map callback lambda can store the latitude. idle() runs that
        // callback before the value is read.
        double[] mapCentre = new double[2];
        ((SupportMapFragment) ((AppCompatActivity) a).getSupportFragmentManager().findFragmentById(R.id.driver_rental_map))
                .getMapAsync(map -> mapCentre[0] = map.getCameraPosition().target.latitude);
        idle();
        assertEquals(48.8799, mapCentre[0], 1e-6);
        assertTrue(a.findViewById(R.id.widget_contract_and_condition_report_contract).isShown());
        assertTrue(a.findViewById(R.id.widget_contract_and_condition_report_condition_report).isShown());

        a.findViewById(R.id.driver_rental_cancel_rental_button).performClick();
        // With no fee due, the dialog holds exactly this question and its two buttons, with no
        // cost line.
        assertEquals(List.of("Cancel this rental?", "Yes", "No"), dialogTexts());
        confirm();
        waitUntil(a::isFinishing);
        assertEquals("canceled", server.store().rental(303).status);
        // A free cancellation still records a fee, of zero cents.
        assertEquals(Integer.valueOf(0), server.store().rental(303).cancellation_fee_cents);
    }

    /** Less than 48 hours before a paid rental, the server asks half its price; the dialog says so and the fee is charged. */
    @Test public void lateCancellationCostsTheFeeTheServerGives() {
        Store.Rental r = server.store().rental(304);
        // Moves the start to 20 hours from the store's clock, which is inside the 48-hour window
        // for a fee, with a 12-hour rental.
        r.reservation_start_time = server.store().now().plusHours(20);
        r.reservation_end_time = r.reservation_start_time.plusHours(12);
        Activity a = rental(304);
        a.findViewById(R.id.driver_rental_cancel_rental_button).performClick();
        // The dialog shows the server's fee in euros, "17.50 €", and the store below records the
        // same amount as 1750 cents.
        assertTrue(dialogTexts().contains("Cancelling now costs 17.50 €. Cancel this rental?"));
        confirm();
        waitUntil(a::isFinishing);
        assertEquals(Integer.valueOf(1750), server.store().rental(304).cancellation_fee_cents);
    }

    /** A rental handed over in the meantime can't be cancelled: the error shows and the screen stays. */
    @Test public void aRefusedCancellationKeepsTheScreen() {
        Activity a = rental(303);
        // The status changes after the screen has loaded, so the screen still offers to cancel but
        // the server refuses.
        server.store().rental(303).status = "in_progress";
        a.findViewById(R.id.driver_rental_cancel_rental_button).performClick();
        confirm();
        // String.valueOf turns a missing toast into "null", so the check keeps polling rather than
        // failing on null.
        waitUntil(() -> "Something went wrong. Please try again.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(a.isFinishing());
        assertEquals("in_progress", server.store().rental(303).status);
    }

    @Test public void priceConditionsAndMessages() {
        // Adds an unread message on rental 303 through DriverDashboardTest's helper, so the chat
        // button shows its marker.
        unreadMessage("Rental", 303);
        Activity a = rental(303);
        TextView send = a.findViewById(R.id.driver_rental_send_message_button).findViewById(R.id.next_button_text);
        // Index 2 of getCompoundDrawables is the drawable to the right of the text, set once
        // unread messages are known.
        waitUntil(() -> send.getCompoundDrawables()[2] != null);

        click(a.findViewById(R.id.driver_rental_price_details_button));
        Dialog price = ShadowDialog.getLatestDialog();
        // The breakdown is the rental at 48.00 € plus the damage waiver at 10.00 €, which makes
        // the 58.00 € total.
        assertShows(dialogTexts(), "Rental price", "200 km included", "48.00 €",
                "Damage waiver", "10.00 €", "58.00 €", "0.30 € per extra km");
        price.dismiss();

        a.findViewById(R.id.driver_rental_cancellation_conditions).performClick();
        Intent conditions = shadowOf(app()).getNextStartedActivity();
        assertEquals(MelvatiaWebviewActivity.class.getName(), conditions.getComponent().getClassName());
        assertTrue(conditions.getExtras().get("melvatiaWebview").toString().contains("/cgu?from=android"));

        a.findViewById(R.id.driver_rental_send_message_button).performClick();
        // Opening the chat removes the unread marker from the button.
        assertTrue(send.getCompoundDrawables()[2] == null);
        Intent chat = shadowOf(app()).getNextStartedActivity();
        assertEquals(ChatMessageActivity.class.getName(), chat.getComponent().getClassName());
        // The default 0 makes a missing subjectId fail here rather than throw.
        assertEquals(303, chat.getIntExtra("subjectId", 0));
        assertNotNull(chat.getExtras().get("subjectType"));
    }
}
