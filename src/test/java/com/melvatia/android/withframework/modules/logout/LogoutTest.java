/*
 * Tests logging out from the driver profile. askToLogOut signs the seeded driver in, opens the
 * profile and returns the confirmation dialog; tap clicks one of the dialog's buttons and then
 * calls idle(). Confirming is expected to open the login screen, mark the seeded device
 * deactivated on the server and clear the local login. Cancelling keeps the user. A logout whose
 * token the server no longer holds shows a toast and starts nothing.
 */
package com.melvatia.android.withframework.modules.logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.driverprofile.DriverProfileActivity;
import com.melvatia.android.withframework.screens.login.LoginActivity;
import com.melvatia.android.withframework.storage.UserPreferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LogoutTest extends AppTest {

    /** Signs Denise in, opens her profile as the bottom bar does and taps "log out": the confirmation. */
    private Dialog askToLogOut() {
        signIn("denise.driver@example.com");
        Activity profile = run(new Intent(app(), DriverProfileActivity.class));
        // Polls until the logout button is shown before clicking it.
        waitUntil(() -> profile.findViewById(R.id.driver_profile_logout).isShown());
        profile.findViewById(R.id.driver_profile_logout).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(confirm.getWindow().getDecorView()).contains("Log out?"));
        return confirm;
    }

    private static void tap(Dialog dialog, int button) {
        dialog.findViewById(button).performClick();
        idle();
    }

    @Test public void confirmedLogoutUnregistersThePhoneAndForgetsTheUser() {
        tap(askToLogOut(), R.id.melvatia_dialog_primary_button);
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // The server store records the phone's device entry as deactivated once the logout goes
        // through.
        assertEquals("deactivated", server.store().device("seed-device-denise").status);
        assertFalse(new UserPreferences(app()).isLoggedIn());
    }

    @Test public void cancelKeepsTheUserAndAFailedLogoutSaysSo() {
        tap(askToLogOut(), R.id.melvatia_dialog_secondary_button);
        assertTrue(new UserPreferences(app()).isLoggedIn());

        // Removing the stored token from the server store makes the next logout call fail, while
        // the phone still holds that token.
        server.store().tokens.remove(new UserPreferences(app()).getAuthToken().get());
        currentActivity().findViewById(R.id.driver_profile_logout).performClick();
        tap(ShadowDialog.getLatestDialog(), R.id.melvatia_dialog_primary_button);
        waitUntil(() -> "Could not log out. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        // No activity was started, so the login screen did not open after the failure.
        assertEquals(null, shadowOf(app()).peekNextStartedActivity());
        assertTrue(new UserPreferences(app()).isLoggedIn());
    }
}
