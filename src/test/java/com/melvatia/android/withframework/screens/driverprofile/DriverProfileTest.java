/*
 * Robolectric tests of the profile tab, reached from the app's start through the bottom navigation
 * bar either signed in as Denise or signed out. profile() waits for the row that shows the user
 * state has loaded. pageOf and pageOfDialog then tap a row or a dialog's primary button and return
 * the path of the ACTION_VIEW intent the app starts with a link from the server. Tests change user
 * 3 in the server store to reach the certification and badge states. reseed runs before each test
 * so that these changes do not carry into the next test.
 */
package com.melvatia.android.withframework.screens.driverprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.widget.RatingBar;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.activities.AboutActivity;
import com.melvatia.android.dialogs.custom.ContactUsDialog;
import com.melvatia.android.dialogs.custom.SignupSigninDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DriverProfileTest extends AppTest {

    @Before public void freshServer() {
        // Tests change user 3's certified flag and driver_register_state, so the store is rebuilt
        // before each test.
        reseed();
    }

    /** From the app's start (signed in as Denise, or not) to the profile tab of the bottom bar, once the user is loaded. */
    private Activity profile(boolean signedIn) {
        // Signed out, signIn is skipped and the app starts with no user.
        if (signedIn) signIn("denise.driver@example.com");
        startApp();
        Activity search = follow();
        ((BottomNavigationView) search.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.action_profile);
        Activity profile = follow();
        assertEquals(DriverProfileActivity.class, profile.getClass());
        // Log out is shown only to a signed-in user, and Sign up / Sign in only to a signed-out
        // one. Waiting for the matching row makes sure the user has loaded before any assertion
        // runs.
        int row = signedIn ? R.id.driver_profile_logout : R.id.driver_profile_signup_signin;
        waitUntil(() -> profile.findViewById(row).isShown());
        return profile;
    }

    /** Taps the row and returns the web page the app opens with the link the server made for it. */
    private String pageOf(Activity profile, int row) {
        click(profile.findViewById(row));
        // The link comes back from the server asynchronously. peekNextStartedActivity leaves the
        // intent queued, and getNextStartedActivity then takes it off, so each later call sees
        // only the newest start.
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent page = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Only the path is compared, so any query the server adds to the link does not affect the
        // result.
        return page.getData().getPath();
    }

    /**
     * Clicks the primary button of the dialog shown last, which the certification and feedback
     * flows open.
     */
    private static void primary() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.melvatia_dialog_primary_button));
    }

    @Test public void driverOpensHerPagesFromTheProfile() {
        Activity profile = profile(true);
        assertShows(visibleTexts(profile), "My personal information", "My statement", "My offers", "My payment card",
                "Contact us", "About", "Log out", "Give us your feedback");
        // A certified driver who is signed in sees neither the certification row nor the sign-up
        // row.
        assertFalse(profile.findViewById(R.id.driver_profile_get_certified_layout).isShown());
        assertFalse(profile.findViewById(R.id.driver_profile_signup_signin).isShown());

        assertEquals("/account/personal_info", pageOf(profile, R.id.driver_profile_my_personal_info));
        assertEquals("/account/statement", pageOf(profile, R.id.driver_profile_my_statement));
        assertEquals("/account/offers", pageOf(profile, R.id.driver_profile_my_offers));
        assertEquals("/account/payment_card_details", pageOf(profile, R.id.driver_profile_my_payment_card));

        click(profile.findViewById(R.id.driver_profile_about_us));
        assertEquals(AboutActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        click(profile.findViewById(R.id.driver_profile_contact_us));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ContactUsDialog);
    }

    @Test public void anUncertifiedDriverIsOfferedTheCertification() {
        // User 3 is the store record of the driver that profile(true) signs in. Marking her
        // uncertified makes the profile show the certification row.
        server.store().user(3).certified = false;
        Activity profile = profile(true);
        // The row appears only once the loaded user says she is uncertified, so the test waits for
        // it instead of checking it once.
        waitUntil(() -> profile.findViewById(R.id.driver_profile_get_certified_layout).isShown());
        click(profile.findViewById(R.id.driver_profile_get_certified_layout));
        assertEquals("/account/driver_certification", pageOfDialog());
    }

    @Test public void aDriverWaitingForHerBadgeIsOfferedToActivateIt() {
        // In this register state the profile offers the activate-badge row and hides
        // certification, and the row opens the account home page.
        server.store().user(3).driver_register_state = "driver_waiting_for_rfid_card_confirmation";
        Activity profile = profile(true);
        waitUntil(() -> profile.findViewById(R.id.driver_profile_activate_badge).isShown());
        assertFalse(profile.findViewById(R.id.driver_profile_get_certified_layout).isShown());
        assertEquals("/account/home", pageOf(profile, R.id.driver_profile_activate_badge));
    }

    /**
     * Confirms the latest dialog, then waits for the intent the server's link starts and returns
     * that intent's path.
     */
    private String pageOfDialog() {
        primary();
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return shadowOf(app()).getNextStartedActivity().getData().getPath();
    }

    /** Four stars or more lead to the store; fewer to the feedback form the server links to. */
    @Test public void feedbackFollowsTheRating() {
        Activity profile = profile(true);
        // Five stars is at or above the four-star threshold, so the primary button opens the store
        // listing rather than a server page.
        rate(profile, 5);
        primary();
        assertEquals("market://details?id=com.melvatia.android", shadowOf(app()).getNextStartedActivity().getDataString());

        // Two stars is below the threshold, so the dialog leads to the feedback page the server
        // links to.
        rate(profile, 2);
        assertEquals("/account/feedback", pageOfDialog());
    }

    /**
     * The confirm button stays hidden until a rating is set, and the later button hides once there
     * is one. Confirming closes the rating dialog before the caller works with the next dialog.
     */
    private static void rate(Activity profile, int stars) {
        click(profile.findViewById(R.id.driver_profile_feedback));
        Dialog rating = ShadowDialog.getLatestDialog();
        RatingBar bar = rating.findViewById(R.id.user_feedback_dialog_rating_bar);
        assertFalse(rating.findViewById(R.id.user_feedback_dialog_confirm_button).isShown());
        bar.setRating(stars);
        assertFalse(rating.findViewById(R.id.user_feedback_dialog_later_button).isShown());
        click(rating.findViewById(R.id.user_feedback_dialog_confirm_button));
        assertFalse(rating.isShowing());
    }

    @Test public void signedOutTheProfileOffersToSignUpOrIn() {
        Activity profile = profile(false);
        assertFalse(profile.findViewById(R.id.driver_profile_logout).isShown());
        click(profile.findViewById(R.id.driver_profile_signup_signin));
        assertTrue(ShadowDialog.getLatestDialog() instanceof SignupSigninDialog);
    }
}
