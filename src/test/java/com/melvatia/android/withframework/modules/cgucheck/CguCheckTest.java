/*
 * Covers the terms-of-use screen that opens after the search screen when the seeded driver's
 * tos_accepted flag is false. The @Before step reseeds the server, clears that flag, opens the
 * terms screen and checks its version text. One test accepts and expects a PUT to /api/user
 * carrying tos_accepted true. The other refuses, confirms logging out through two dialogs, and
 * expects the login screen with no stored user.
 */
package com.melvatia.android.withframework.modules.cgucheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.login.LoginActivity;
import com.melvatia.android.withframework.screens.search.SearchActivity;
import com.melvatia.android.withframework.storage.UserPreferences;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A driver who has not accepted the current terms opens the app. */
public class CguCheckTest extends AppTest {
    /**
     * The terms activity opened in setup; both tests act on it.
     */
    private Activity cgu;

    @Before public void openTheTerms() {
        // Reseeds before the store edits below, so those edits start from the seeded state.
        reseed();
        server.store().longMessages.clear();
        server.store().userByEmail("denise.driver@example.com").tos_accepted = false;
        locateAt(48.86, 2.35);
        signIn("denise.driver@example.com");
        startApp();
        // The search screen starts first, and the terms screen is the next activity after it.
        assertEquals(SearchActivity.class, follow().getClass());
        cgu = follow();
        assertEquals(CguActivity.class, cgu.getClass());
        assertShows(visibleTexts(cgu), "Version 3: cancellation fees are now shown before booking.");
    }

    @Test public void acceptingStoresItOnTheServerAndGoesBackToTheSearch() {
        click(cgu.findViewById(R.id.cgu_accept_button));
        assertEquals(SearchActivity.class, follow().getClass());
        assertTrue(server.store().userByEmail("denise.driver@example.com").tos_accepted);
        // Matches the recorded request by method, path and a JSON substring, not by its whole
        // body.
        assertTrue(server.requests().stream().anyMatch(r -> r.method.equals("PUT") && r.path.equals("/api/user")
                && r.body.contains("\"tos_accepted\":true")));
    }

    @Test public void refusingOffersToLogOutAndLoggingOutEndsTheSession() {
        click(cgu.findViewById(R.id.cgu_refuse_button));
        Dialog refused = ShadowDialog.getLatestDialog();
        assertShows(visibleTexts(refused.getWindow().getDecorView()), "You must accept the terms of use to keep using the app.");
        // On the refusal dialog the secondary button leads to the log-out confirmation, where the
        // primary button confirms.
        click(refused.findViewById(R.id.melvatia_dialog_secondary_button));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertShows(visibleTexts(confirm.getWindow().getDecorView()), "Log out?");
        click(confirm.findViewById(R.id.melvatia_dialog_primary_button));
        assertEquals(LoginActivity.class, follow().getClass());
        assertFalse(new UserPreferences(app()).getUser().isPresent());
        // The server-side flag stays false after refusing and logging out.
        assertFalse(server.store().userByEmail("denise.driver@example.com").tos_accepted);
    }
}
