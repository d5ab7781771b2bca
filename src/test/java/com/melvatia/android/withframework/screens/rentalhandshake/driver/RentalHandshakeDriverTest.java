/*
 * Tests the driver's side of the car hand-over, where scanning the code shown on the owner's phone
 * starts or closes a rental. The seed is reset before each test. onVehicle moves rental 304 or 306
 * onto a vehicle and address, which decides whether the car has the access box and so which prompt
 * appears. ownersCode plays the owner's request through the server API and returns the token to
 * scan. scan feeds it to the activity as a decoded QR result, and the outcome is read from the
 * live store rental and the confirmation dialog.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.ui.dialogs.UserFeedbackAlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Store;

public class RentalHandshakeDriverTest extends AppTest {

    /**
     * The tests change rentals 304 and 306 in place, so each one needs a fresh seed.
     */
    @Before public void freshServer() {
        reseed();
    }

    /** Denise's rental moved onto another car of the seed. */
    private static Store.Rental onVehicle(int rentalId, int vehicleId, int addressId) {
        // The live store object is edited and returned, so tests can read the status and
        // kilometres the server writes later. The tests treat vehicle 104 with address 204 as
        // having no box and vehicle 102 with address 202 as having one.
        Store.Rental r = server.store().rental(rentalId);
        r.vehicle_id = vehicleId;
        r.address_id = addressId;
        return r;
    }

    /** The hand-over screen as the dashboard opens it (NavigationIntents.rentalIntent), with the camera allowed or not. */
    private Activity handOver(int rentalId, boolean camera) {
        // The camera permission is granted only when asked for; without it the screen shows the
        // camera toast instead.
        if (camera) shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        signIn("denise.driver@example.com");
        Activity a = run(Henson.with(app()).rentalHandshakeDriver().rentalId(rentalId).build());
        // The title filled in and the loader no longer visible mean the rental has loaded and its
        // prompt is chosen.
        waitUntil(() -> a.findViewById(R.id.melvatia_loader_overlay).getVisibility() != android.view.View.VISIBLE
                && !((android.widget.TextView) a.findViewById(R.id.rental_handshake_driver_title)).getText().toString().isEmpty());
        return a;
    }

    /** The code the owner's phone shows: the owner's hand-over request as their app sends it. */
    private static String ownersCode(int rentalId, String ownerToken, String body) {
        // Sends the body as the owner, wrapped under "rental", and reads rental.token from the
        // JSON reply. For example, a start action with start_km 20100 later shows up as start_km
        // 20100 on the stored rental.
        String answer = api("PUT", "user/rentals/" + rentalId, ownerToken, "{\"rental\":" + body + "}");
        return new JsonParser().parse(answer).getAsJsonObject().getAsJsonObject("rental").get("token").getAsString();
    }

    /** The camera reads the QR code. */
    private static void scan(Activity a, String code) {
        ((RentalHandshakeDriverActivity) a).handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
    }

    /**
     * Returns the first DialogFragment or null, which lets tests poll until the confirmation
     * appears.
     */
    private static DialogFragment confirmation(Activity a) {
        for (Fragment f : ((AppCompatActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) return (DialogFragment) f;
        }
        return null;
    }

    @Test public void driverStartsARentalWithoutBoxWithTheOwnersCode() {
        Store.Rental r = onVehicle(304, 104, 204);
        Activity a = handOver(304, true);
        assertShows(visibleTexts(a), "Start the rental", "Scan the code shown by the owner to get the keys.");

        // The request is sent with the token of the owner of vehicle 104.
        scan(a, ownersCode(304, "seed-token-lucas", "{\"action\":\"start\",\"start_km\":20100}"));
        waitUntil(() -> confirmation(a) != null);
        assertEquals("in_progress", r.status);
        assertEquals(Integer.valueOf(20100), r.start_km);
        assertShows(visibleTexts(confirmation(a).getDialog().getWindow().getDecorView()), "The rental has started", "Have a good trip!");
        click(confirmation(a).getDialog().findViewById(R.id.rental_handshake_confirmation_button));
        // The confirmation button finishes the hand-over activity.
        assertTrue(a.isFinishing());
    }

    /** With the box: a wrong code is refused and scanned again; the owner's code closes the rental, and the first close asks for feedback. */
    @Test public void driverClosesARentalWithTheBoxThenRatesTheApp() {
        Store.Rental r = onVehicle(306, 102, 202);
        Activity a = handOver(306, true);
        assertShows(visibleTexts(a), "End the rental", "Scan the code shown by the owner to close the car.");
        String code = ownersCode(306, "seed-token-olivia", "{\"action\":\"close\"}");

        // The prefix makes the code invalid. A toast asks for a new scan, and the unchanged
        // in_progress status shows nothing was closed.
        scan(a, "not-" + code);
        waitUntil(() -> "This code is not valid. Please scan it again.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("in_progress", r.status);

        scan(a, code);
        waitUntil(() -> confirmation(a) != null);
        assertEquals("closed", r.status);
        assertShows(visibleTexts(confirmation(a).getDialog().getWindow().getDecorView()), "The rental has ended", "Thank you for driving with us!");
        // After the first close the app also asks for feedback through its own dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UserFeedbackAlertDialog);
    }

    /** Starting with the box and closing without it have their own prompts; without the camera the driver is told. */
    @Test public void otherStatesAndNoCamera() {
        onVehicle(304, 102, 202);
        // Without the camera the prompt is still shown, and the toast explains why scanning cannot
        // happen.
        assertShows(visibleTexts(handOver(304, false)), "Start the rental", "Scan the code shown by the owner to open the car.");
        assertEquals("The camera is needed to scan the code.", ShadowToast.getTextOfLatestToast());

        onVehicle(306, 104, 204);
        assertShows(visibleTexts(handOver(306, true)), "End the rental", "Scan the code shown by the owner to give the keys back.");
    }
}
