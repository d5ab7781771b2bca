/*
 * Robolectric tests that take a signed-in driver through the details screen: her names first, then
 * a phone number confirmed by SMS code, then the search screen. Each step waits on the screen
 * through waitUntil before it asserts, because loading and saving finish asynchronously. The test
 * then reads the server store's user record to check what was saved. The second test opens the
 * screen straight at each step through NavigationIntents and checks when its buttons are enabled.
 */
package com.melvatia.android.withframework.screens.driverdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.screens.search.SearchActivity;


import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Store;

public class DriverDetailsTest extends AppTest {

    @Test public void namesThenPhoneCheckedBySmsThenSearch() {
        Store.User theo = server.store().userByEmail("theo.driver@example.com");
        signIn(theo.email);
        startApp();
        Activity details = follow();
        assertEquals(DriverDetailsActivity.class, details.getClass());
        // Wait until the first name has loaded from the server as "Theo" before typing the last
        // name, so the typed text is not written before the loaded values.
        waitUntil(() -> "Theo".equals(((EditText) details.findViewById(R.id.firstname)).getText().toString()));
        type(details, R.id.lastname, "Rousseau");
        details.findViewById(R.id.next_button).performClick();
        // The phone step appears only once Next has saved the names, so the store's last_name is
        // read after that.
        waitUntil(() -> details.findViewById(R.id.phone_number_layout).getVisibility() == View.VISIBLE);
        assertEquals("Rousseau", theo.last_name);

        type(details, R.id.phone_number, "0644444444");
        details.findViewById(R.id.send_sms_code_button).performClick();
        passSmsCheck(details);
        // The number was typed as "0644444444" but is stored as "+33644444444": the leading 0 is
        // replaced by the +33 prefix.
        assertEquals("+33644444444", theo.cell_phone);

        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.driver_registration_success_search_button).performClick();
        idle();
        assertEquals(SearchActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // Clear the queued start of SearchActivity so that the next follow() sees only what a
        // fresh app start opens, which is the search screen now that registration is done.
        shadowOf(app()).clearNextStartedActivities();
        startApp();
        assertEquals(SearchActivity.class, follow().getClass());
    }

    @Test public void nextNeedsBothNamesAndSendNeedsAValidNumber() {
        signIn("denise.driver@example.com");
        // skipNamesIntent(false) opens the screen at the names step, with the names loaded from
        // the server.
        Activity details = run(new NavigationIntents().skipNamesIntent(false).create(Henson.with(app())));
        waitUntil(() -> ((EditText) details.findViewById(R.id.lastname)).length() > 0);
        assertTrue(details.findViewById(R.id.next_button).isEnabled());
        // With the first name emptied, Next turns off: it needs both names.
        type(details, R.id.firstname, "");
        assertFalse(details.findViewById(R.id.next_button).isEnabled());

        // skipNamesIntent(true) opens the screen directly at the phone step.
        Activity skipped = run(new NavigationIntents().skipNamesIntent(true).create(Henson.with(app())));
        assertEquals(View.VISIBLE, skipped.findViewById(R.id.phone_number_layout).getVisibility());
        // A spaced national number keeps Send disabled, while the +33 form below enables it.
        type(skipped, R.id.phone_number, "06 44 44 44 44");
        assertFalse(skipped.findViewById(R.id.send_sms_code_button).isEnabled());
        type(skipped, R.id.phone_number, "+33644444444");
        assertTrue(skipped.findViewById(R.id.send_sms_code_button).isEnabled());
    }
}
