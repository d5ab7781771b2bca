/*
 * Drives the app from its launcher for one kind of user at a time and checks which screen the
 * start routing opens and what extras it passes. Users are either seed accounts or new ones made
 * through the backend's sign-up, with their stored register state edited to reach a case. For
 * states that block the start, the splash screen stays up and shows a dialog; the tests click its
 * buttons and check the intents that follow, including dialing, logging out and opening the store
 * page. The backend's version check is also set to demand an update and then set back.
 */
package com.melvatia.android.withframework.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.melvatia.android.R;
import com.melvatia.android.AppTest;
import com.melvatia.android.withframework.screens.driverdetails.DriverDetailsActivity;
import com.melvatia.android.withframework.screens.login.LoginActivity;
import com.melvatia.android.withframework.screens.ownerdashboard.OwnerDashboardActivity;
import com.melvatia.android.withframework.screens.ownerdetails.OwnerDetailsActivity;
import com.melvatia.android.withframework.screens.search.SearchActivity;
import com.melvatia.android.withframework.screens.smscodeverification.SmsCodeVerificationActivity;
import com.melvatia.android.withframework.screens.splashscreen.SplashScreenActivity;
import com.melvatia.android.withframework.screens.vehicleeligibility.VehicleEligibilityActivity;
import com.melvatia.android.withframework.storage.UserPreferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Store;

/** The screen the app reaches from its launcher for each kind of user, and the routing's dialogs. */
public class StartRoutingTest extends AppTest {

    /** A new account made through the backend's sign-up (its register state the one sign-up gives); its e-mail. */
    private String signUp(String type) {
        // The fresh id from the store makes each address unique, so repeated sign-ups in one run
        // never collide.
        String email = type + server.store().newId() + "@example.com";
        // Going through the real sign-up endpoint gives the account whatever register state
        // sign-up assigns, instead of one written by hand.
        api("POST", "users", null, "{\"provider\":\"melvatia\",\"user\":{\"email\":\"" + email
                + "\",\"password\":\"secret-pass\",\"user_type\":\"" + type + "\"}}");
        return email;
    }

    private Activity landing(String email) {
        // A null email leaves the app signed out, which is how the test with nobody signed in is
        // reached.
        if (email != null) signIn(email);
        startApp();
        // Returns the screen the start hands over to, not the splash itself; every test that uses
        // it checks the class of that next screen.
        return follow();
    }

    private Dialog dialogOnSplash(String email) {
        signIn(email);
        Activity splash = startApp();
        // The dialog comes up asynchronously, so the test polls for it before checking that the
        // splash is still the activity shown.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(SplashScreenActivity.class, splash.getClass());
        return ShadowDialog.getLatestDialog();
    }

    @Test public void nobodySignedInLandsOnSearch() {
        assertEquals(SearchActivity.class, landing(null).getClass());
    }

    @Test public void registeredDriverLandsOnSearchAndReactivatesTheDevice() {
        // The seed device starts deactivated so the wait below can see the start switch it back
        // on.
        server.store().device("seed-device-denise").status = "deactivated";
        assertEquals(SearchActivity.class, landing("denise.driver@example.com").getClass());
        waitUntil(() -> "activated".equals(server.store().device("seed-device-denise").status));
    }

    @Test public void driverWithoutRegisteredDeviceGetsTheSmsCodeCheck() {
        String email = signUp("driver");
        Store.User user = server.store().userByEmail(email);
        // A driver whose register state is complete and who has a phone number, but no registered
        // device, must be sent to the SMS check.
        user.driver_register_state = "driver_ok";
        user.cell_phone = "+33644444444";
        Activity check = landing(email);
        assertEquals(SmsCodeVerificationActivity.class, check.getClass());
        // The phone number travels to the SMS screen as the "phoneNumber" extra.
        assertEquals("+33644444444", check.getIntent().getExtras().get("phoneNumber"));
    }

    @Test public void driverWithoutNamesGetsTheDetailsForm() {
        Activity form = landing(signUp("driver"));
        assertEquals(DriverDetailsActivity.class, form.getClass());
        // A fresh sign-up has no names yet, so the details form must show its names part, meaning
        // skipNamesForm is false.
        assertEquals(false, form.getIntent().getExtras().get("skipNamesForm"));
    }

    @Test public void registeredOwnerLandsOnTheirHome() {
        assertEquals(OwnerDashboardActivity.class, landing("olivia.owner@example.com").getClass());
    }

    @Test public void ownerInOnboardingGoesBackToTheStepReached() {
        Activity details = landing("nina.owner@example.com");
        assertEquals(OwnerDetailsActivity.class, details.getClass());
        // The seed owner stopped partway through onboarding; the vehicle they were adding (105) is
        // passed on so the form resumes on it.
        assertEquals(105, details.getIntent().getExtras().get("vehicleId"));
    }

    @Test public void newOwnerWithoutVehicleStartsWithTheEligibilityCheck() {
        assertEquals(VehicleEligibilityActivity.class, landing(signUp("owner")).getClass());
    }

    @Test public void ineligibleUserGetsTheNotEligibleDialogToCallUsOrLogOut() {
        String email = signUp("driver");
        server.store().userByEmail(email).driver_register_state = "driver_ineligible";
        Dialog dialog = dialogOnSplash(email);
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("Account not eligible"));
        // The primary button offers a call: it starts a dial intent and finishes the splash.
        dialog.findViewById(R.id.melvatia_dialog_primary_button).performClick();
        idle();
        assertEquals(Intent.ACTION_DIAL, shadowOf(app()).getNextStartedActivity().getAction());
        assertTrue(currentActivity().isFinishing());

        // Starting again must show a new dialog, so the wait compares against the first dialog
        // object rather than checking for any dialog.
        startApp();
        waitUntil(() -> ShadowDialog.getLatestDialog() != dialog);
        // The secondary button does not log out directly; it first asks for confirmation in a
        // second dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.melvatia_dialog_secondary_button).performClick();
        idle();
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Log out?"));
        // Confirming the log-out opens the login screen and clears the stored signed-in state.
        ShadowDialog.getLatestDialog().findViewById(R.id.melvatia_dialog_primary_button).performClick();
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new UserPreferences(app()).isLoggedIn());
    }

    @Test public void stateUnknownToThisVersionAsksForAnUpdate() {
        String email = signUp("owner");
        // A register state the app does not know is treated as coming from a newer backend, so the
        // app asks for an update rather than routing.
        server.store().userByEmail(email).owner_register_state = "owner_on_a_newer_step";
        Dialog dialog = dialogOnSplash(email);
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("Update required"));
        dialog.findViewById(R.id.melvatia_dialog_primary_button).performClick();
        // The update button opens the app's page through a market URI.
        assertEquals("market://details?id=com.melvatia.android", shadowOf(app()).getNextStartedActivity().getDataString());
    }

    @Test public void versionCheckAskingForAnUpdateShowsTheRequiredUpdateDialog() {
        // Mutates the JSON the backend serves for the version check; the store outlives this test,
        // so the change must be undone.
        JsonObject required = server.store().versionCheck.getAsJsonObject("android").getAsJsonObject("requiredUpdate");
        // A minimum version of 1000 is set so that the running app is below it.
        required.addProperty("minimumVersion", "1000");
        try {
            // The dialog may appear over whichever screen the start reaches, so the wait searches
            // all shown dialogs instead of the latest one.
            landing(null);
            waitUntil(() -> ShadowDialog.getShownDialogs().stream()
                    .anyMatch(d -> visibleTexts(d.getWindow().getDecorView()).contains("Update required")));
        } finally {
            // Runs even when the wait fails, setting the minimum back to 0 so later tests do not
            // get the update dialog.
            required.addProperty("minimumVersion", "0");
        }
    }
}
