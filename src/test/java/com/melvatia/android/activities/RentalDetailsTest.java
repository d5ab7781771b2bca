package com.melvatia.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melvatia.android.AppTest;
import com.melvatia.android.MelvatiaApplication;
import com.melvatia.android.R;
import com.melvatia.android.dialogs.custom.KoolkeyActivationDialog;
import com.melvatia.android.models.MelvatiaError;
import com.melvatia.android.models.Rental;
import com.melvatia.android.network.responses.RfidAuthenticationResponse;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.screens.driverdashboard.DriverDashboardActivity;
import com.melvatia.android.withframework.screens.login.LoginActivity;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.screens.ownerdashboard.OwnerDashboardActivity;
import com.melvatia.android.withframework.storage.UserPreferences;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.melvatia.android.activities.AbsRentalDetailsActivity.RentalDemandListener.RENTAL;
import static com.melvatia.android.activities.AbsRentalDetailsActivity.RentalDemandListener.RENTAL_DEMAND;

public class RentalDetailsTest extends AppTest {

    /** The details as the driver's dashboard opens them. */
    private AbsRentalDetailsActivity driverDetails(int id, AbsRentalDetailsActivity.RentalDemandListener mode, Rental.Type type) {
        return (AbsRentalDetailsActivity) run(new NavigationIntents().rentalDetailsIntent(id, mode, type).create(Henson.with(app())));
    }

    /** The details as the owner's dashboard opens them. */
    private AbsRentalDetailsActivity ownerDetails(int id, AbsRentalDetailsActivity.RentalDemandListener mode, Rental.Type type) {
        return (AbsRentalDetailsActivity) run(new NavigationIntents().legacyRentalDetailsIntent(id, mode, type).create(Henson.with(app())));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void waitForText(Activity a, int id, String text) {
        waitUntil(() -> text.equals(text(a, id)));
    }

    private static void tapDialogButton(int which) {
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which));
    }

    @Test
    public void driverSeesTheRentalAndHowTheBoxWorks() {
        signIn("denise.driver@example.com");
        // An in-progress row of the dashboard: rental 308, a car with the box, being locked.
        AbsRentalDetailsActivity details = driverDetails(308, RENTAL, Rental.Type.CONFIRMED);
        waitForText(details, R.id.vehicle_name, "Peugeot 308");
        assertEquals("Rental end", details.getTitle().toString());
        assertEquals("40 avenue des Ternes, 75017 Paris", text(details, R.id.start_address));
        assertEquals("Fuel is included in the price.", text(details, R.id.pricing_type_text));
        assertEquals("Need to contact the owner?", text(details, R.id.contact_x_text));
        assertEquals(View.GONE, details.findViewById(R.id.rental_handshake_button).getVisibility());

        TextView box = details.findViewById(R.id.box_type_text);
        assertTrue(box.isShown());
        ((Spanned) box.getText()).getSpans(0, box.length(), ClickableSpan.class)[0].onClick(box);
        Dialog howItWorks = ShadowDialog.getLatestDialog();
        assertTrue(howItWorks.isShowing());
        assertTrue(visibleTexts(howItWorks.getWindow().getDecorView()).contains(
                "The box in the car lets you open it and start the rental with your phone, without meeting the owner."));
    }

    @Test
    public void ownerSeesTheRentalWithTheDriversContact() {
        signIn("olivia.owner@example.com");
        AbsRentalDetailsActivity details = ownerDetails(306, RENTAL, Rental.Type.CONFIRMED);
        waitForText(details, R.id.vehicle_name, "Renault Clio");
        assertEquals("Rental in progress", details.getTitle().toString());
        assertEquals("Need to contact the driver?", text(details, R.id.contact_x_text));
        assertEquals("+33633333333", text(details, R.id.phone_number));
        assertEquals("denise.driver@example.com", text(details, R.id.email_address));
        assertTrue(details.findViewById(R.id.contact_details_layout).isShown());
        assertEquals("Fuel is not included: the driver returns the car with the same fuel level.", text(details, R.id.pricing_type_text));
        assertEquals(View.GONE, details.findViewById(R.id.box_type_layout).getVisibility());

        click(details.findViewById(R.id.contact_by_phone_layout));
        assertEquals("tel:+33633333333", shadowOf(app()).getNextStartedActivity().getDataString());
    }

    @Test
    public void ownerAcceptsAPendingDemand() {
        signIn("olivia.owner@example.com");
        AbsRentalDetailsActivity details = ownerDetails(401, RENTAL_DEMAND, Rental.Type.WAITING_FOR_OWNER);
        waitForText(details, R.id.vehicle_name, "Peugeot 308");
        assertEquals("Waiting for your answer", details.getTitle().toString());

        click(details.findViewById(R.id.button_accept));
        assertEquals("Accept the request", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
        tapDialogButton(Dialog.BUTTON_POSITIVE);
        waitUntil(() -> "Request accepted.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("accepted", server.store().rentalDemand(401).status);
        assertEquals("Upcoming rental", details.getTitle().toString());
        assertTrue(details.findViewById(R.id.documents_layout).isShown());

        details.onBackPressed();
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(OwnerDashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void driverCancelsTheDemand() {
        signIn("theo.driver@example.com");
        AbsRentalDetailsActivity details = driverDetails(402, RENTAL_DEMAND, Rental.Type.WAITING_FOR_OWNER);
        waitForText(details, R.id.vehicle_name, "Renault Clio");
        assertEquals("Waiting for the owner", details.getTitle().toString());
        assertEquals("Cancel", text(details, R.id.button_refuse));
        assertEquals(View.GONE, details.findViewById(R.id.button_accept).getVisibility());

        click(details.findViewById(R.id.button_refuse));
        assertEquals("Cancel the request", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
        tapDialogButton(Dialog.BUTTON_POSITIVE);
        waitUntil(() -> "Request cancelled.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("cancelled_by_driver", server.store().rentalDemand(402).status);
        assertEquals(DriverDashboardActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBadAuthTokenErrorLogsTheUserOutToTheLoginScreen() {
        signIn("denise.driver@example.com");
        AbsRentalDetailsActivity details = driverDetails(306, RENTAL, Rental.Type.CONFIRMED);
        waitForText(details, R.id.vehicle_name, "Renault Clio");
        // The error the screen's requests answer when the session is no longer valid.
        details.getBus().post(new MelvatiaError(103));
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Logging out…"));
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new UserPreferences(app()).isLoggedIn());
        assertEquals("deactivated", server.store().device("seed-device-denise").status);
    }

    @Test
    public void aRefusalTheServerRejectsShowsTheErrorAndCanBeRetried() {
        signIn("olivia.owner@example.com");
        // Demand 403 was accepted already: the server refuses to refuse it.
        AbsRentalDetailsActivity details = ownerDetails(403, RENTAL_DEMAND, Rental.Type.WAITING_FOR_OWNER);
        waitForText(details, R.id.vehicle_name, "Citroen C3");
        click(details.findViewById(R.id.button_refuse));
        assertEquals("Refuse the request", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
        tapDialogButton(Dialog.BUTTON_POSITIVE);
        waitUntil(() -> details.findViewById(R.id.request_error).isShown());
        assertEquals("Something went wrong. Please try again.", text(details, R.id.error_text));
        assertEquals("accepted", server.store().rentalDemand(403).status);

        server.clearRequests();
        click(details.findViewById(R.id.error_retry_button));
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.method.equals("DELETE") && r.path.endsWith("/rental_demands/403")));
    }

    /**
     * The app's API has no virtual key, so the screen never gets a key status to open these on its
     * own: the dialogs are opened as the key panel and the key's answer open them.
     */
    @Test
    public void theVirtualKeyDialogs() {
        signIn("denise.driver@example.com");
        DriverRentalDetailsActivity details = (DriverRentalDetailsActivity) driverDetails(304, RENTAL, Rental.Type.CONFIRMED);
        waitForText(details, R.id.vehicle_name, "Renault Clio");
        assertEquals(View.GONE, details.findViewById(R.id.box_type_layout).getVisibility());

        KoolkeyActivationDialog.create(details, Rental.KoolkeyStatus.NOT_ACTIVATED, details.getBus()).show();
        idle();
        Dialog activation = ShadowDialog.getLatestDialog();
        click(activation.findViewById(R.id.button_activate));
        assertEquals(View.VISIBLE, activation.findViewById(R.id.koolkey_activation_progressbar).getVisibility());
        assertFalse(activation.findViewById(R.id.button_dismiss).isEnabled());
        List<Map<String, String>> hits = ((MelvatiaApplication) app()).getTracker(MelvatiaApplication.TrackerId.APP_TRACKER).sentHits;
        assertEquals("KoolKey Activation", hits.get(hits.size() - 1).get("&ea"));

        details.getBus().post(new Gson().fromJson("{\"location_ok\":false,\"vehicle_latitude\":48.8556,"
                + "\"vehicle_longitude\":2.356}", RfidAuthenticationResponse.class));
        idle();
        AlertDialog tooFar = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(tooFar.getWindow().getDecorView()).contains("Vehicle too far"));
        click(tooFar.getButton(Dialog.BUTTON_NEUTRAL));
        assertEquals("geo:0,0?q=48.8556,2.356(Renault Clio)", shadowOf(app()).getNextStartedActivity().getDataString());
    }
}
