/*
 * Opens each older dialog from the screen that shows it, clicks its buttons and checks which
 * activity was started or whether the dialog closed. Two helpers read Robolectric's shadows.
 * latestDialog gives the newest dialog after the looper has idled. startedActivity takes the next
 * started intent and reduces it to a class name or to its action and data. Flows that need the
 * backend sign in first and wait for the started activity before checking it.
 */
package com.melvatia.android.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.screens.driverprofile.DriverProfileActivity;
import com.melvatia.android.withframework.screens.login.LoginActivity;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.screens.ownerprofile.OwnerProfileActivity;
import com.melvatia.android.withframework.screens.register.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The older dialogs, each opened from a screen that opens it. */
public class AppDialogsTest extends AppTest {

    /**
     * Idling first lets a dialog posted by a click be shown before it is fetched, and the test
     * fails here if the newest dialog is not showing.
     */
    private static Dialog latestDialog() {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the next activity
     * started after the previous check.
     */
    private static String startedActivity() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        // An explicit intent gives its class name, and an implicit one such as a dial intent gives
        // action and data joined by a space, for example "android.intent.action.DIAL tel:+33 1 23
        // 45 67 89".
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction() + " " + next.getDataString();
    }

    @Test
    public void contactUsDialsCustomerServiceOrOpensTheContactForm() {
        signIn("olivia.owner@example.com");
        click(run(new Intent(app(), OwnerProfileActivity.class)).findViewById(R.id.owner_profile_contact_us));
        Dialog contactUs = latestDialog();
        click(contactUs.findViewById(R.id.contact_us_phone));
        assertEquals(Intent.ACTION_DIAL + " tel:+33 1 23 45 67 89", startedActivity());

        click(contactUs.findViewById(R.id.contact_us_web_form));
        // The web form is opened only after a link comes back from the server, so the test waits
        // until an activity is queued. peekNextStartedActivity leaves that activity in place for
        // startedActivity to read. The next line then checks that a request to /api/user/links
        // mentioning contact was sent.
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/user/links") && r.body.contains("contact")));
        assertTrue(startedActivity().startsWith(Intent.ACTION_VIEW + " http"));
    }

    @Test
    public void signUpOrSignInOpensLoginOrRegistration() {
        Activity profile = run(new Intent(app(), DriverProfileActivity.class));
        click(profile.findViewById(R.id.driver_profile_signup_signin));
        Dialog choice = latestDialog();
        click(choice.findViewById(R.id.login_button));
        assertEquals(LoginActivity.class.getName(), startedActivity());
        // The same dialog object is clicked again after login was started, so both choices are
        // checked from one opening.
        click(choice.findViewById(R.id.register_button));
        assertEquals(RegisterActivity.class.getName(), startedActivity());
        click(choice.findViewById(R.id.signin_signup_close_icon));
        assertFalse(choice.isShowing());
    }

    @Test
    public void loggingOutShowsTheLoadingDialogUntilTheLoginScreen() {
        signIn("olivia.owner@example.com");
        click(run(new Intent(app(), OwnerProfileActivity.class)).findViewById(R.id.owner_profile_logout));
        // The primary button confirms the logout question, and the newest dialog after that is the
        // loading one whose text is checked.
        click(latestDialog().findViewById(R.id.melvatia_dialog_primary_button));
        Dialog loading = latestDialog();
        assertEquals("Logging out…", ((TextView) loading.findViewById(R.id.dialog_progressbar_text)).getText().toString());
        // Logging out ends asynchronously, so the test waits until an activity is queued and then
        // expects it to be the login screen.
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), startedActivity());
    }

    @Test
    public void anIncompleteFormGetsTheErrorAlert() {
        signIn("nina.owner@example.com");
        // The identity step of an owner still registering, sent empty.
        Activity details = run(new NavigationIntents().vehicleDetailsIntent(105).create(Henson.with(app())));
        // An empty submission shows the error alert with its header and title visible, and the
        // alert's primary button dismisses it.
        click(details.findViewById(R.id.form_submit_button));
        Dialog alert = latestDialog();
        assertTrue(alert.findViewById(R.id.layout_header).isShown());
        assertTrue(alert.findViewById(R.id.title).isShown());
        click(alert.findViewById(R.id.button_primary));
        assertFalse(alert.isShowing());
    }
}
