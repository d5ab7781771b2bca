/*
 * Checks that an uncertified driver with one pending rental demand sees an expiry warning dialog
 * on the search screen, after the app fetches /api/user/rental_demands. The store is cut down to
 * demand 401 and its long messages are cleared, so the latest dialog is the warning itself.
 */
package com.melvatia.android.withframework.modules.rentaldemand;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DemandExpiryWarningTest extends AppTest {

    @Test public void anUncertifiedDriverWithAPendingDemandIsWarnedOnTheSearch() {
        server.store().longMessages.clear();
        server.store().userByEmail("denise.driver@example.com").certified = false;
        // Removes every demand except 401.
        server.store().rentalDemands.removeIf(d -> d.id != 401); // pending, expires in 20 h
        locateAt(48.86, 2.35);
        signIn("denise.driver@example.com");
        startApp();
        follow();
        // Polls until the latest dialog has a title view with text, since the dialog can exist
        // before that text is filled in.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.melvatia_dialog_title) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.melvatia_dialog_title)).getText().length() > 0);
        Dialog warning = ShadowDialog.getLatestDialog();
        String title = ((TextView) warning.findViewById(R.id.melvatia_dialog_title)).getText().toString();
        // The demand expires 20 h after seeding, so shortly afterwards the countdown reads 19:59;
        // matching the prefix "19:5" allows for up to ten minutes passing.
        assertTrue(title, title.startsWith("Your request expires in 19:5"));
        assertShows(visibleTexts(warning.getWindow().getDecorView()),
                "Get certified before your request expires, or the owner will not be able to accept it.", "Get certified");
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/user/rental_demands")));
    }
}
