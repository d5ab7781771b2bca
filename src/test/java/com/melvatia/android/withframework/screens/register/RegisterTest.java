/*
 * Exercises driver sign-up end to end. chooseDriverAnd opens RegisterActivity, picks the driver
 * type and then a sign-up method; the tests fill the form or the terms dialog. Results are read
 * from two places: the next activity started, through Robolectric's shadow application, and the
 * user record the server store created. The refusal test also checks that the server received no
 * request at all.
 */
package com.melvatia.android.withframework.screens.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.driverdetails.DriverDetailsActivity;
import com.melvatia.android.withframework.screens.login.LoginActivity;
import com.meldeno.android.framework.widgets.TextInputLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Store;

public class RegisterTest extends AppTest {

    /**
     * Set by chooseDriverAnd and read by fillForm and the tests, so chooseDriverAnd must run first
     * in each test.
     */
    private Activity register;

    /** Opens sign-up as SignupSigninDialog does and picks driver, then the method with that button. */
    private void chooseDriverAnd(int method) {
        // Requests are counted from here, before the screen opens, so the empty check in the
        // refusal test covers everything the screen sent.
        server.clearRequests();
        register = run(new Intent(app(), RegisterActivity.class));
        register.findViewById(R.id.register_choose_type_driver).performClick();
        // Lets the main looper handle the type choice before the method button is looked up.
        idle();
        register.findViewById(method).performClick();
        idle();
    }

    private void fillForm(String email, String password, boolean tos) {
        ((EditText) register.findViewById(R.id.email)).setText(email);
        ((EditText) register.findViewById(R.id.password)).setText(password);
        ((CheckBox) register.findViewById(R.id.register_accept_tos_checkbox)).setChecked(tos);
    }

    /**
     * Peeking waits without consuming. getNextStartedActivity then consumes the start, so a second
     * call reports the following one.
     */
    private static String nextScreen() {
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return shadowOf(app()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test public void signUpWithEmailCreatesTheAccountAndRoutes() {
        chooseDriverAnd(R.id.register_choose_method_melvatia);
        fillForm("new.driver@example.com", "new-pass-1", true);
        ((CheckBox) register.findViewById(R.id.register_optin_newsletter_checkbox)).setChecked(true);
        // Submit is enabled with a valid e-mail, a password of 8 or more characters and the terms
        // ticked.
        assertTrue(register.findViewById(R.id.submit).isEnabled());
        register.findViewById(R.id.submit).performClick();
        assertEquals(DriverDetailsActivity.class.getName(), nextScreen());
        Store.User user = server.store().userByEmail("new.driver@example.com");
        // The type picked in chooseDriverAnd is stored on the user record.
        assertEquals("driver", user.user_type);
        assertTrue(user.tos_accepted);
        assertTrue(user.signed_melvatia_newsletter);
    }

    @Test public void anEmailAlreadyUsedOffersToLogIn() {
        chooseDriverAnd(R.id.register_choose_method_melvatia);
        // This e-mail already belongs to a seeded account, so the server refuses the sign-up and
        // the screen offers to log in.
        fillForm("denise.driver@example.com", "some-pass-1", true);
        register.findViewById(R.id.submit).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("An account already exists with this e-mail address."));
        dialog.findViewById(R.id.button_primary).performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    @Test public void badEmailShortPasswordOrUntickedTermsAreRefused() {
        chooseDriverAnd(R.id.register_choose_method_melvatia);
        // All three inputs are wrong: the e-mail has no top-level domain, the 5-character password
        // is under the 8 minimum and the terms are unticked. Submit is disabled, yet the click
        // below is still expected to show each field's error and the terms toast.
        fillForm("new.driver@example", "short", false);
        assertFalse(register.findViewById(R.id.submit).isEnabled());
        register.findViewById(R.id.submit).performClick();
        assertEquals("This e-mail address is not valid.", ((TextInputLayout) register.findViewById(R.id.email_wrapper)).getError());
        assertEquals("At least 8 characters.", ((TextInputLayout) register.findViewById(R.id.password_wrapper)).getError());
        assertEquals("Please accept the terms of use.", ShadowToast.getTextOfLatestToast());
        // E-mail and password are now valid, but the unticked terms alone keep submit disabled.
        fillForm("new.driver@example.com", "long-enough", false);
        assertFalse(register.findViewById(R.id.submit).isEnabled());
        // The 300 ms pause gives a late request time to show up before asserting that none was
        // sent. The request list is the failure message.
        waitFor(300);
        assertTrue(server.requests().toString(), server.requests().isEmpty());
    }

    @Test public void googleSignUpContinuesOnlyOnceTheTermsAreTicked() {
        // The store maps the provider account to this e-mail, and the new user's e-mail is
        // expected to come from that mapping.
        server.store().providerEmails.put("google:google-uid-new", "new.google@example.com");
        chooseDriverAnd(R.id.register_choose_method_google);
        // With Google the terms dialog comes first, and its continue button stays disabled until
        // the checkbox is ticked.
        Dialog terms = ShadowDialog.getLatestDialog();
        assertFalse(terms.findViewById(R.id.signup_tos_acceptance_dialog_continue_button).isEnabled());
        ((CheckBox) terms.findViewById(R.id.signup_tos_acceptance_checkbox)).setChecked(true);
        assertTrue(terms.findViewById(R.id.signup_tos_acceptance_dialog_continue_button).isEnabled());
        terms.findViewById(R.id.signup_tos_acceptance_dialog_continue_button).performClick();
        Activity google = follow();
        // The account is handed back with RESULT_OK as the result of the intent that was started,
        // the way the Google sign-in flow returns it.
        shadowOf(google).receiveResult(shadowOf(app()).getNextStartedActivity(), Activity.RESULT_OK,
                new GoogleSignInAccount("google-uid-new", "google-id-token").putInto(new Intent()));
        assertEquals(DriverDetailsActivity.class.getName(), nextScreen());
        Store.User user = server.store().userBySocial("google", "google-uid-new");
        assertEquals("new.google@example.com", user.email);
        assertTrue(user.tos_accepted);
    }
}
