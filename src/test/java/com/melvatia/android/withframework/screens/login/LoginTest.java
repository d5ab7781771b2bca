/*
 * Robolectric tests of the e-mail login screen against the test server. The login field holds the
 * screen, opened either through the sign-up/sign-in dialog or straight by intent, and
 * typeAndSignIn fills in its fields. The tests check that a good login routes the owner to her
 * dashboard, and that bad credentials show an error dialog without starting any activity. They
 * also check that an empty or malformed field disables sign-in, blocks the login request, and that
 * the forgotten-password link opens its page.
 */
package com.melvatia.android.withframework.screens.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.dialogs.custom.SignupSigninDialog;
import com.melvatia.android.withframework.screens.ownerdashboard.OwnerDashboardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LoginTest extends AppTest {

    /**
     * Set by openLogin or by follow() before typeAndSignIn reads it.
     */
    private Activity login;

    private void typeAndSignIn(String email, String password) {
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.button_sign_in).performClick();
    }

    private Activity openLogin() {
        // As SignupSigninDialog starts it.
        server.clearRequests();
        return login = run(new Intent(app(), LoginActivity.class));
    }

    @Test public void signInWithEmailGoesWhereTheRoutingSays() {
        startApp();
        follow();
        // Starting signed out shows the sign-up/sign-in dialog, and its login button opens the
        // login screen.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SignupSigninDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.login_button).performClick();
        login = follow();
        typeAndSignIn("olivia.owner@example.com", "owner-pass-1");
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(OwnerDashboardActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // The request log records the method, path and JSON body, so the check matches on the
        // start of the body.
        assertTrue(server.requests().toString().contains("POST /api/login {\"email\":\"olivia.owner@example.com\""));
    }

    @Test public void wrongPasswordAndUnknownEmailShowTheCredentialsError() {
        openLogin();
        // One known e-mail with a wrong password and one unknown e-mail: both must give the same
        // credentials error.
        for (String[] attempt : new String[][] {{"denise.driver@example.com", "driver-pass-x"}, {"nobody@example.com", "driver-pass-3"}}) {
            typeAndSignIn(attempt[0], attempt[1]);
            waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("The e-mail or the password is wrong."));
            dialog.dismiss();
            // Resetting removes the dismissed dialog, so the next attempt waits for a new dialog
            // rather than finding the old one.
            ShadowDialog.reset();
        }
        assertEquals(null, shadowOf(app()).peekNextStartedActivity());
    }

    @Test public void anEmptyFieldOrABadEmailIsRefused() {
        openLogin();
        EditText password = login.findViewById(R.id.password);
        ((EditText) login.findViewById(R.id.email)).setText("denise.driver@example.com");
        assertFalse(login.findViewById(R.id.button_sign_in).isEnabled());
        // Pressing Done with an empty password must not send a login request.
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ((EditText) login.findViewById(R.id.email)).setText("denise.driver");
        password.setText("driver-pass-3");
        assertFalse(login.findViewById(R.id.button_sign_in).isEnabled());
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(300);
        // No /login request was made by either press of Done, and the log is printed if one was.
        assertTrue(server.requests().toString(), server.requests().stream().noneMatch(r -> r.path.endsWith("/login")));
        ((EditText) login.findViewById(R.id.email)).setText("denise.driver@example.com");
        assertTrue(login.findViewById(R.id.button_sign_in).isEnabled());
    }

    @Test public void forgottenPasswordOpensItsWebPage() {
        openLogin();
        ViewGroup layout = login.findViewById(R.id.password_layout);
        // The link is found among the password layout's children by its text, then clicked.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof TextView && "Forgotten password?".contentEquals(((TextView) child).getText())) child.performClick();
        }
        Intent page = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString(), page.getDataString().contains("/users/password/new?from=android"));
    }
}
