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
import com.melvatia.android.withframework.screens.driverprofile.DriverProfileActivity;
import com.melvatia.android.withframework.screens.login.LoginActivity;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.screens.ownerprofile.OwnerProfileActivity;
import com.melvatia.android.withframework.screens.register.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The older dialogs, each opened from a screen that opens it. */
public class AppDialogsTest extends AppTest {

    private static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String startedActivity() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction() + " " + next.getDataString();
    }

    @Test
    public void contactUsDialsCustomerServiceOrOpensTheContactForm() {
        signIn("olivia.owner@example.com");
        run(new Intent(app(), OwnerProfileActivity.class)).findViewById(R.id.owner_profile_contact_us).performClick();
        Dialog contactUs = latestDialog();
        contactUs.findViewById(R.id.contact_us_phone).performClick();
        assertEquals(Intent.ACTION_DIAL + " tel:+33%201%2023%2045%2067%2089", startedActivity());

        contactUs.findViewById(R.id.contact_us_web_form).performClick();
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/user/links") && r.body.contains("contact")));
        assertTrue(startedActivity().startsWith(Intent.ACTION_VIEW + " http"));
    }

    @Test
    public void signUpOrSignInOpensLoginOrRegistration() {
        Activity profile = run(new Intent(app(), DriverProfileActivity.class));
        profile.findViewById(R.id.driver_profile_signup_signin).performClick();
        Dialog choice = latestDialog();
        choice.findViewById(R.id.login_button).performClick();
        assertEquals(LoginActivity.class.getName(), startedActivity());
        choice.findViewById(R.id.register_button).performClick();
        assertEquals(RegisterActivity.class.getName(), startedActivity());
        choice.findViewById(R.id.signin_signup_close_icon).performClick();
        assertFalse(choice.isShowing());
    }

    @Test
    public void loggingOutShowsTheLoadingDialogUntilTheLoginScreen() {
        signIn("olivia.owner@example.com");
        run(new Intent(app(), OwnerProfileActivity.class)).findViewById(R.id.owner_profile_logout).performClick();
        latestDialog().findViewById(R.id.melvatia_dialog_primary_button).performClick();
        Dialog loading = latestDialog();
        assertEquals("Logging out…", ((TextView) loading.findViewById(R.id.dialog_progressbar_text)).getText().toString());
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), startedActivity());
        assertFalse(loading.isShowing());
    }

    @Test
    public void anIncompleteFormGetsTheErrorAlert() {
        signIn("nina.owner@example.com");
        Activity eligibility = run(Henson.with(app()).vehicleEligibility().build());
        eligibility.findViewById(R.id.eligibility_submit_button).performClick();
        Dialog alert = latestDialog();
        assertTrue(alert.findViewById(R.id.layout_header).isShown());
        assertTrue(alert.findViewById(R.id.title).isShown());
        alert.findViewById(R.id.button_primary).performClick();
        assertFalse(alert.isShowing());
    }
}
