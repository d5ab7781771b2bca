package com.melvatia.android.withframework.screens.chatmessage;

import android.app.Activity;
import android.widget.EditText;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.models.ChatMessage;
import com.melvatia.android.withframework.screens.navigation.Henson;

import org.junit.Test;

public class ChatExploreTest extends AppTest {
    @Test public void chat() {
        signIn("denise.driver@example.com");
        Activity a = run(Henson.with(app()).chatMessage().primaryUserId(3).subjectId(306).subjectType(ChatMessage.MessageSubjectType.RENTAL).build());
        waitFor(1500);
        System.out.println("CHAT1 " + visibleTexts(a));
        System.out.println("CHATR " + server.requests());
        ((EditText) a.findViewById(R.id.chat_messages_chat_box)).setText("On my way");
        a.findViewById(R.id.chat_message_send_button).performClick();
        waitFor(1500);
        System.out.println("CHAT2 " + visibleTexts(a));
        System.out.println("CHATR2 " + server.requests());
    }

    @Test public void profile() {
        signIn("olivia.owner@example.com");
        Activity a = run(Henson.with(app()).publicDriverProfile().driverId(3).build());
        waitFor(1500);
        System.out.println("PUB1 " + visibleTexts(a));
        System.out.println("PUBR " + server.requests());
    }
}
