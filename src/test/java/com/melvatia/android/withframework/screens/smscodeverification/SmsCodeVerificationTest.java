/*
 * Tests the SMS code screen against the server's record of sent messages. A test opens the screen
 * either through the app's start-up routing or directly with a phone number. It reads the code
 * from the last recorded SMS, types it, and checks the toast, the next activity and the server's
 * device records. The @Before empties the sent list, so receivedCode and the final count see only
 * this test's messages. One test shifts the server clock and restores it in a finally block.
 */
package com.melvatia.android.withframework.screens.smscodeverification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.screens.search.SearchActivity;

import java.time.Clock;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.server.Store;

public class SmsCodeVerificationTest extends AppTest {

    @Before public void noSmsSentYet() {
        server.store().smsSent.clear();
        server.clearRequests();
    }

    /** Opens the screen as the driver details form does (for a result), for a driver without a verified phone. */
    private Activity openFor(String phone) {
        // Signs in first, then launches the intent NavigationIntents builds for this phone with
        // the DRIVER type.
        signIn("theo.driver@example.com");
        return run(new NavigationIntents().userIntent(phone, User.UserType.DRIVER, true).create(Henson.with(app())));
    }

    /** The code of the SMS the phone got last, once it has come. */
    private static String receivedCode() {
        // Waits for the first SMS, then takes the last one, so after resends it returns the newest
        // code.
        waitUntil(() -> !server.store().smsSent.isEmpty());
        List<Store.Sms> sent = server.store().smsSent;
        return sent.get(sent.size() - 1).code;
    }

    /**
     * Sets the field text, then taps verify. The toast or next activity arrives asynchronously.
     */
    private static void submit(Activity screen, String code) {
        ((EditText) screen.findViewById(R.id.input_sms_code)).setText(code);
        screen.findViewById(R.id.button_verify_sms_code).performClick();
    }

    private static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test public void theRightCodeRegistersThePhoneAndTheRoutingGoesOn() {
        // Removes user 3's devices, so start-up routing leads to the verification screen instead
        // of search.
        server.store().devices.removeIf(d -> d.user_id == 3);
        signIn("denise.driver@example.com");
        startApp();
        Activity screen = follow();
        assertEquals(SmsCodeVerificationActivity.class, screen.getClass());
        String code = receivedCode();
        assertEquals("+33633333333", server.store().smsSent.get(0).cell_phone);
        ((EditText) screen.findViewById(R.id.input_sms_code)).setText(code.substring(1));
        // With its first digit cut off, the code is one digit short, and the verify button stays
        // disabled.
        assertFalse(screen.findViewById(R.id.button_verify_sms_code).isEnabled());
        submit(screen, code);
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(SearchActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        Store.Device device = server.store().device(PHONE_ID);
        assertEquals(Integer.valueOf(3), device.user_id);
        assertTrue(device.verified);
    }

    @Test public void aWrongOrAnExpiredCodeIsRefused() {
        Activity screen = openFor("0644444444");
        String code = receivedCode();
        // Swaps the first digit for another one, 9 for 0 and any other digit for 9, so the
        // submitted code is always wrong.
        submit(screen, (code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        waitForToast("This code is not correct.");
        // Moves the server clock 11 minutes ahead, making the correct code expired. The finally
        // block puts the system clock back even if the toast never comes.
        server.store().setClock(Clock.offset(Clock.systemUTC(), Duration.ofMinutes(11)));
        try {
            submit(screen, code);
            waitForToast("This code has expired. Ask for a new one.");
        } finally {
            server.store().setClock(Clock.systemUTC());
        }
        assertFalse(screen.isFinishing());
        // Neither refusal registers a device for this user.
        assertFalse(server.store().deviceRegistered(server.store().userByEmail("theo.driver@example.com")));
    }

    @Test public void anInvalidNumberClosesTheScreen() {
        Activity screen = openFor("0144444444");
        // The server refuses this number, and the screen shows the toast and closes.
        waitForToast("This phone number is not valid.");
        assertTrue(screen.isFinishing());
    }

    @Test public void resendingTooOftenIsRefused() {
        Activity screen = openFor("0644444444");
        receivedCode();
        ViewGroup wrapper = screen.findViewById(R.id.input_sms_code_wrapper);
        // Each round taps the first ClickableSpan in every plain TextView with spanned text in the
        // code wrapper. The first two resends succeed and the third is refused, so with the first
        // SMS the store holds 3.
        for (int resend = 1; resend <= 3; resend++) {
            for (int i = 0; i < wrapper.getChildCount(); i++) {
                View child = wrapper.getChildAt(i);
                if (child instanceof TextView && !(child instanceof EditText) && ((TextView) child).getText() instanceof Spanned) {
                    Spanned helper = (Spanned) ((TextView) child).getText();
                    helper.getSpans(0, helper.length(), ClickableSpan.class)[0].onClick(child);
                }
            }
            waitForToast(resend < 3 ? "A new code has been sent." : "The SMS could not be sent. Please try again.");
            // Clears the last toast so the next round cannot match the one before it.
            ShadowToast.reset();
        }
        assertEquals(3, server.store().smsSent.size());
    }
}
