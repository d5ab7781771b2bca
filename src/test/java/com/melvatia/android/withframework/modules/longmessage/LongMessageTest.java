/*
 * Checks that an unread long message from the seeded server appears as a LongMessageDialog once
 * the driver's search screen opens. It also checks that closing the dialog sends a PUT marking
 * message 501 read, which the server store records as read by user 3.
 */
package com.melvatia.android.withframework.modules.longmessage;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.ui.dialogs.LongMessageDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LongMessageTest extends AppTest {

    @Test public void theUnreadMessageShowsOnTheSearchAndClosingItMarksItRead() {
        locateAt(48.86, 2.35);
        signIn("denise.driver@example.com");
        startApp();
        follow();
        // The dialog appears some time after the screen opens, so the test polls the type of the
        // latest dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof LongMessageDialog);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertShows(visibleTexts(popup.getWindow().getDecorView()), "New: damage waiver",
                "Cover your rentals with our damage waiver from the booking screen.", "Find out more", "Close");
        click(popup.findViewById(R.id.dialog_long_message_secondary_button));
        // The request body must equal this JSON exactly, not merely contain it.
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.method.equals("PUT")
                && r.path.equals("/api/user/long_messages/501") && r.body.equals("{\"long_message\":{\"status\":\"read\"}}")));
        // The server store records the read against user id 3 in the first message's read_by.
        assertTrue(server.store().longMessages.get(0).read_by.contains(3));
    }
}
