/*
 * The owner opens one of her rentals, goes to its chat with the driver, reads the existing
 * exchange and sends a reply. The test checks both the screen and the store: reading marks the
 * driver's message as read, and the reply is stored with the driver as recipient.
 */
package com.melvatia.android.withframework.screens.chatmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.screens.ownerrental.OwnerRentalActivity;

import org.junit.Test;

import standin.server.Store;

public class ChatMessageTest extends AppTest {

    @Test public void ownerReadsAndAnswersTheDriverAboutARental() {
        signIn("olivia.owner@example.com");
        Activity rental = run(Henson.with(app()).ownerRental().rentalId(306).build());
        // The send-message button is used only after the rental has loaded and its loader overlay
        // is gone.
        waitUntil(() -> rental.findViewById(R.id.melvatia_loader_overlay).getVisibility() == View.GONE);
        click(rental.findViewById(R.id.owner_rental_send_message_button));
        Activity chat = follow();
        // The seed conversation holds two messages; waiting for both rows makes the text check
        // below reliable.
        waitUntil(() -> ((RecyclerView) chat.findViewById(R.id.chat_messages_recycler_view)).getChildCount() == 2);
        assertEquals("Denise", chat.getTitle().toString());
        assertShows(visibleTexts(chat), "The keys are in the letter box.", "Got them, thank you!");
        // Opening the chat must set a read time on the driver's message 802 in the store.
        assertNotNull(server.store().chatMessages.stream().filter(m -> m.id == 802).findFirst().get().read_at);

        ((EditText) chat.findViewById(R.id.chat_messages_chat_box)).setText("Have a nice trip");
        click(chat.findViewById(R.id.chat_message_send_button));
        waitUntil(() -> ((RecyclerView) chat.findViewById(R.id.chat_messages_recycler_view)).getChildCount() == 3);
        // The message just sent is the last one in the store's list.
        Store.ChatMessage sent = server.store().chatMessages.get(server.store().chatMessages.size() - 1);
        assertEquals("Have a nice trip", sent.content);
        // The recipient is the driver, user 3, not the owner who sent it.
        assertEquals(Integer.valueOf(3), sent.recipient_id);
    }
}
