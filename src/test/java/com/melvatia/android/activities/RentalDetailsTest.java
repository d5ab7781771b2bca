/*
 * Tests the rental details screens as drivers and owners see them. It covers confirmed rentals and
 * pending demands, and accepting, cancelling and refusing a demand against the test server. It
 * also covers logout once the session is gone and the driver's virtual key panel. Each test signs
 * in, starts the details through the navigation intents, and waits for the vehicle name before
 * reading anything, because the rental loads asynchronously. Each action is checked on the screen
 * (title, toasts, the next started activity) and in the status the server's store then holds.
 */
package com.melvatia.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.melvatia.android.AppTest;
import com.melvatia.android.MelvatiaApplication;
import com.melvatia.android.R;
import com.melvatia.android.dialogs.VehicleTooFarDialog;
import com.melvatia.android.dialogs.custom.KoolkeyActivationDialog;
import com.melvatia.android.dialogs.custom.UnregisterDialog;
import com.melvatia.android.models.Rental;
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

import standin.virtualkey.VirtualKeyService;

import static com.melvatia.android.activities.AbsRentalDetailsActivity.RentalDemandListener.RENTAL;
import static com.melvatia.android.activities.AbsRentalDetailsActivity.RentalDemandListener.RENTAL_DEMAND;

public class RentalDetailsTest extends AppTest {

    /** The details as the driver's dashboard opens them. */
    private AbsRentalDetailsActivity driverDetails(int id, AbsRentalDetailsActivity.RentalDemandListener mode, Rental.Type type) {
        // The cast fails if the built intent starts an activity that is not an
        // AbsRentalDetailsActivity.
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
        // Uses exact equality, so a label that is empty or formatted differently keeps the test
        // waiting.
        waitUntil(() -> text.equals(text(a, id)));
    }

    /** Draws the screen frame by frame, as the phone does; the key panel slides only while drawn. */
    private static void drawFor(Activity activity, long ms) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        // Each pass draws the whole view tree, then advances 16 ms, about one frame at 60 Hz. For
        // 2500 ms that makes 157 passes, at t = 0, 16, … 2496.
        for (long t = 0; t < ms; t += 16) {
            activity.getWindow().getDecorView().draw(canvas);
            waitFor(16);
        }
    }

    private static void tapDialogButton(int which) {
        // The latest dialog must be a support AlertDialog, or the cast fails. which is one of the
        // Dialog.BUTTON_* constants.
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
        // The box row is hidden for this owner's rental, while the driver's rental 308 above shows
        // it.
        assertEquals(View.GONE, details.findViewById(R.id.box_type_layout).getVisibility());
        assertFalse(details.findViewById(R.id.button_refuse).isShown());

        click(details.findViewById(R.id.contact_by_phone_layout));
        // Tapping the phone row dials through a tel: intent built from the number shown on screen.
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
        // The toast marks the end of the request. By then the server's store holds the new status
        // and the screen has switched to an upcoming rental with its documents.
        waitUntil(() -> "Request accepted.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("accepted", server.store().rentalDemand(401).status);
        assertEquals("Upcoming rental", details.getTitle().toString());
        assertTrue(details.findViewById(R.id.documents_layout).isShown());

        details.onBackPressed();
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(OwnerDashboardActivity.class.getName(), next.getComponent().getClassName());
        // Masking with the flag checks only the CLEAR_TOP bit, whatever other flags the intent
        // carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void driverCancelsTheDemand() {
        signIn("theo.driver@example.com");
        AbsRentalDetailsActivity details = driverDetails(402, RENTAL_DEMAND, Rental.Type.WAITING_FOR_OWNER);
        waitForText(details, R.id.vehicle_name, "Renault Clio");
        assertEquals("Waiting for the owner", details.getTitle().toString());
        // For a driver the refuse button reads Cancel and no accept button is shown.
        assertEquals("Cancel", text(details, R.id.button_refuse));
        assertEquals(View.GONE, details.findViewById(R.id.button_accept).getVisibility());

        click(details.findViewById(R.id.button_refuse));
        assertEquals("Cancel the request", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
        tapDialogButton(Dialog.BUTTON_POSITIVE);
        waitUntil(() -> "Request cancelled.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("cancelled_by_driver", server.store().rentalDemand(402).status);
        // After cancelling, the driver is sent to the driver's dashboard.
        assertEquals(DriverDashboardActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEndedSessionLogsTheUserOutToTheLoginScreen() {
        signIn("denise.driver@example.com");
        AbsRentalDetailsActivity details = driverDetails(306, RENTAL, Rental.Type.CONFIRMED);
        waitForText(details, R.id.vehicle_name, "Renault Clio");
        // Dropping the token from the server's store ends the session there while the phone still
        // holds the token, so the reload on the next line is rejected.
        server.store().tokens.remove(new UserPreferences(app()).getAuthToken().get());
        details.loadRental();
        // Waits for the logout's activity start. By then an UnregisterDialog has been shown, the
        // login screen is queued next, and the stored login is cleared.
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof UnregisterDialog);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new UserPreferences(app()).isLoggedIn());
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
        // The refusal fails on the server, so the screen shows its error block instead of leaving.
        // The store confirms the demand stayed accepted.
        waitUntil(() -> details.findViewById(R.id.request_error).isShown());
        assertEquals("Something went wrong. Please try again.", text(details, R.id.error_text));
        assertEquals("accepted", server.store().rentalDemand(403).status);

        // Forgetting the earlier requests makes the check below see only what the retry sends: a
        // DELETE on demand 403.
        server.clearRequests();
        click(details.findViewById(R.id.error_retry_button));
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.method.equals("DELETE") && r.path.endsWith("/rental_demands/403")));
    }

    /** As the push about the rental opens it: the key panel, the key put on this phone, then the car asked to open. */
    @Test
    public void theDriverActivatesTheVirtualKeyAndOpensTheCar() {
        signIn("denise.driver@example.com");
        // Puts the phone about 5 km from the car at 48.8556, 2.356. That is 0.0182° of latitude
        // (about 2 km) and 0.061° of longitude (about 4.5 km at this latitude).
        locateAt(48.8738, 2.2950);
        DriverRentalDetailsActivity details = (DriverRentalDetailsActivity) run(Henson.with(app()).driverRentalDetails()
                .mRentalId(304).mRentalLegacyType(Rental.Type.CONFIRMED).mShowKoolkey(true).build());
        waitForText(details, R.id.vehicle_name, "Renault Clio");
        // 2.5 s of frames lets the panel's slide complete; only after that is the activation
        // dialog awaited.
        drawFor(details, 2500);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof KoolkeyActivationDialog);
        Dialog activation = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(activation.getWindow().getDecorView()).contains("The virtual key is not activated on this phone yet."));
        click(activation.findViewById(R.id.button_activate));
        waitUntil(() -> "Virtual key activated.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activation.isShowing());
        // Activating closes the dialog and sends an analytics hit. The check reads only the last
        // hit sent, at size() - 1.
        List<Map<String, String>> hits = ((MelvatiaApplication) app()).getTracker(MelvatiaApplication.TrackerId.APP_TRACKER).sentHits;
        assertEquals("KoolKey Activation", hits.get(hits.size() - 1).get("&ea"));

        // Far from the car, which stands at the rental's start address.
        click(details.findViewById(R.id.koolkey_button));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof VehicleTooFarDialog);
        AlertDialog tooFar = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(tooFar.getWindow().getDecorView()).contains("Vehicle too far"));
        // The neutral button opens a map intent at the car's position labelled with its name, with
        // the space in the name written as %20.
        click(tooFar.getButton(Dialog.BUTTON_NEUTRAL));
        assertEquals("geo:0,0?q=48.8556,2.356(Renault%20Clio)", shadowOf(app()).getNextStartedActivity().getDataString());

        // Next to it.
        Location near = new Location(LocationManager.GPS_PROVIDER);
        near.setLatitude(48.8557);
        near.setLongitude(2.3561);
        // The simulated fix is 0.0001° off on each axis, about 13 m from the car, so the next tap
        // is treated as next to it.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(near);
        click(details.findViewById(R.id.koolkey_button));
        // The first tap near the car starts the action and warns that it takes time. A second tap
        // while it is pending is turned away with its own toast.
        waitUntil(() -> "This can take a few seconds.".equals(ShadowToast.getTextOfLatestToast()));
        click(details.findViewById(R.id.koolkey_button));
        waitUntil(() -> "The previous action is still in progress.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aKeyMovedToAnotherPhoneNoLongerOpensTheCar() {
        signIn("denise.driver@example.com");
        // The key is activated for this phone's ANDROID_ID before the screen opens, so no
        // activation dialog appears; the null check below confirms this once the panel has slid
        // in.
        VirtualKeyService.activate(305, Settings.Secure.getString(app().getContentResolver(), Settings.Secure.ANDROID_ID));
        locateAt(45.7579, 4.8321);
        DriverRentalDetailsActivity details = (DriverRentalDetailsActivity) run(Henson.with(app()).driverRentalDetails()
                .mRentalId(305).mRentalLegacyType(Rental.Type.CONFIRMED).mShowKoolkey(true).build());
        waitForText(details, R.id.vehicle_name, "Renault Kangoo");
        drawFor(details, 2500);
        assertEquals(null, ShadowDialog.getLatestDialog());

        // The key is moved to another device id after the screen has loaded. The next tap is
        // refused with a toast, and the button stays enabled.
        VirtualKeyService.activate(305, "another-phone");
        click(details.findViewById(R.id.koolkey_button));
        waitUntil(() -> "The key is active on another device.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(details.findViewById(R.id.koolkey_button).isEnabled());
    }
}
