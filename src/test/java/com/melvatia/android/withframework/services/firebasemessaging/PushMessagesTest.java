/*
 * Drives the Firebase messaging service with hand-built remote messages and checks what it shows,
 * cancels or broadcasts, using Robolectric's shadow notification manager and the server's store. A
 * test signs in and records a push with sentTo so the service can look it up. It then calls
 * deliver with a type and a JSON payload. shown waits for a notification under an expected id, and
 * saved reads back the intent behind a pending intent. The service works in the background, so
 * checks on its effects come after waitUntil, shown or settle.
 */
package com.melvatia.android.withframework.services.firebasemessaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.melvatia.android.AppTest;
import com.melvatia.android.MelvatiaApplication;
import com.melvatia.android.R;
import com.melvatia.android.activities.DriverRentalDetailsActivity;
import com.melvatia.android.withframework.models.ChatMessage;
import com.melvatia.android.withframework.screens.chatmessage.ChatMessageActivity;
import com.melvatia.android.withframework.screens.ownerdashboard.OwnerDashboardActivity;
import com.melvatia.android.withframework.screens.splashscreen.SplashScreenActivity;
import com.melvatia.android.withframework.services.webpagefromnotification.WebPageFromNotificationService;
import com.melvatia.android.withframework.storage.RentalActionIntents;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

import standin.server.Store;

/** Push messages as Firebase delivers them to the messaging service, checked against the stand-in server. */
public class PushMessagesTest extends AppTest {
    /**
     * Both key-detection deliveries below reuse this payload: the rental, the return point's
     * coordinates and a radius.
     */
    private static final String DRIVER = "denise.driver@example.com";
    private static final String END_RENTAL = "{\"rental_id\":303,\"reservation_end_latitude\":45.76,"
            + "\"reservation_end_longitude\":4.83,\"end_rental_radius\":200}";

    @Test
    public void startRentalShowsTheRentalAboutToBeginWithMapAndKeyActions() {
        signIn(DRIVER);
        // This push id travels in the message's ids field, and the final assertion reads it back
        // to see whether the service marked it received.
        int id = sentTo(DRIVER);
        deliver(id, "START_RENTAL_DETAILS", "{\"rental_id\":303,\"vehicle_name\":\"Renault Clio\","
                + "\"address\":\"12 Rue Victor Hugo, Lyon\",\"latitude\":45.76,\"longitude\":4.83}");
        // A start-rental message is expected under notification id 100 on the necessary_rental
        // channel.
        Notification n = shown(100);
        assertEquals("necessary_rental", n.getChannelId());
        assertEquals(app().getString(R.string.your_rental_will_begin_soon), n.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertEquals("Renault Clio\n12 Rue Victor Hugo, Lyon", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The first action is a map search for the address with spaces turned into plus signs and
        // the comma dropped, so "12 Rue Victor Hugo, Lyon" gives q=12+Rue+Victor+Hugo+Lyon.
        assertEquals("geo:0,0?q=12+Rue+Victor+Hugo+Lyon", saved(n.actions[0].actionIntent).getDataString());
        // Tapping the notification itself opens the driver's rental details for rental 303, with
        // the key flag set.
        Intent key = saved(n.contentIntent);
        assertEquals(DriverRentalDetailsActivity.class.getName(), key.getComponent().getClassName());
        assertEquals(303, key.getIntExtra("mRentalId", 0));
        assertTrue(key.getBooleanExtra("mShowKoolkey", false));
        // The service confirmed the push with the server before showing it, so the store now holds
        // received as true.
        assertTrue(push(id).received);
    }

    @Test
    public void keysDetectedWrongPlaceAndAuthenticationReplaceTheEndOfRentalNotifications() {
        signIn(DRIVER);
        deliver(sentTo(DRIVER), "FIXKEY_DETECTED", END_RENTAL);
        // Key detection alone shows notification 200, which asks the driver to use the key to end
        // the rental.
        assertEquals(app().getString(R.string.koolkey_to_end_rental), shown(200).extras.getCharSequence(Notification.EXTRA_TEXT));
        deliver(sentTo(DRIVER), "FIXKEY_DETECTED_WRONG_LOCATION", END_RENTAL);
        Notification wrongPlace = shown(300);
        // Once the wrong-place notification (300) appears, 200 must already be cancelled: the
        // later end-of-rental message replaces the earlier one rather than adding to it.
        assertNull(notifications().getNotification(200));
        assertEquals("necessary_rental", wrongPlace.getChannelId());
        // The tap opens a map at the return point's coordinates, labelled with the return_place
        // string.
        assertEquals("geo:0,0?q=45.76,4.83(" + app().getString(R.string.return_place) + ")",
                saved(wrongPlace.contentIntent).getDataString());
        deliver(sentTo(DRIVER), "AUTHENTICATION_REQUIRED", "{\"rental_id\":303}");
        assertEquals(app().getString(R.string.antitheft_enabled), shown(400).extras.getCharSequence(Notification.EXTRA_TITLE));
        assertEquals(2, notifications().size()); // the wrong-place one stays
    }

    @Test
    public void rentalStartedAndCheckOutOnlyCancel() {
        signIn(DRIVER);
        // Posting ids 100 to 400 ahead of time makes each cancellation below observable.
        for (int id : new int[] {100, 200, 300, 400}) {
            manager().notify(id, new Notification.Builder(app(), "necessary_rental").build());
        }
        deliver(sentTo(DRIVER), "RENTAL_STARTED", "{\"rental_id\":303}");
        // Four notifications are posted; a rental start removes only 100, which leaves three.
        waitUntil(() -> notifications().getNotification(100) == null);
        deliver(sentTo(DRIVER), "RENTAL_CHECK_OUT", "{\"rental_id\":303}");
        // Check-out then removes 200 and 300, so exactly one is left, and the next line shows it
        // is 400.
        waitUntil(() -> notifications().size() == 1);
        assertTrue(notifications().getNotification(400) != null);
    }

    @Test
    public void newRentalDemandOpensTheOwnerDashboard() {
        signIn("olivia.owner@example.com");
        deliver(603, "RENTAL_DEMAND_CREATED", "{\"date_range\":\"12 to 14 June\"}");
        Notification n = shown(500);
        assertEquals("rental_demand", n.getChannelId());
        // The text is the rental_demand_created string formatted with the payload's date range.
        assertEquals(app().getString(R.string.rental_demand_created, "12 to 14 June"), n.extras.getCharSequence(Notification.EXTRA_TEXT));
        assertEquals(OwnerDashboardActivity.class.getName(), saved(n.contentIntent).getComponent().getClassName());
    }

    @Test
    public void startAndCloseConfirmationsAreBroadcastWithTheRentalId() {
        signIn(DRIVER);
        deliver(sentTo(DRIVER), "RENTAL_START_CONFIRMED", "{\"rental_id\":305}");
        deliver(sentTo(DRIVER), "RENTAL_CLOSE_CONFIRMED", "{\"rental_id\":306}");
        waitUntil(() -> shadowOf(app()).getBroadcastIntents().size() == 2);
        // Collecting the ids into a set makes the check independent of the order in which the
        // broadcasts arrive.
        Set<Integer> rentals = new HashSet<>();
        for (Intent sent : shadowOf(app()).getBroadcastIntents()) {
            assertTrue(RentalActionIntents.confirmationFilter().matchAction(sent.getAction()));
            rentals.add(RentalActionIntents.extractId(sent));
        }
        assertEquals(new HashSet<>(Arrays.asList(305, 306)), rentals);
        assertEquals(0, notifications().size());
    }

    @Test
    public void newMessageReplacesTheChatNotificationAndOpensTheChat() {
        signIn(DRIVER);
        // A chat notification already sits under id 700 so that its replacement can be observed.
        manager().notify(700, new Notification.Builder(app(), "chat").build());
        deliver(sentTo(DRIVER), "NEW_MESSAGE",
                "{\"subject_id\":401,\"subject_type\":\"RentalDemand\",\"text\":\"Is the baby seat in?\"}");
        // The chat notification id is 700 plus the subject id, so subject 401 gives 1101, and the
        // plain 700 one is cancelled.
        Notification n = shown(700 + 401);
        assertNull(notifications().getNotification(700));
        assertEquals("chat", n.getChannelId());
        assertEquals("Is the baby seat in?", n.extras.getCharSequence(Notification.EXTRA_TEXT));
        Intent chat = saved(n.contentIntent);
        assertEquals(ChatMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(401, chat.getIntExtra("subjectId", 0));
        // The payload's subject_type "RentalDemand" reaches the chat screen as the enum value
        // RENTAL_DEMAND.
        assertEquals(ChatMessage.MessageSubjectType.RENTAL_DEMAND, chat.getSerializableExtra("subjectType"));
    }

    @Test
    public void genericPushOpensItsPageOrTheAppAndCountsItsCampaign() {
        signIn(DRIVER);
        deliver(sentTo(DRIVER), "GENERIC", "{\"url\":\"https://www.carsharing.example/summer\","
                + "\"text\":\"Summer offers\",\"campaign_name\":\"summer\"}");
        Notification n = shown(600);
        assertEquals("news", n.getChannelId());
        Intent page = saved(n.contentIntent);
        assertEquals(WebPageFromNotificationService.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.carsharing.example/summer", page.getStringExtra("webPageFromNotificationService_urlString"));
        // The last analytics hit carries the campaign name as its action and "Received" as its
        // label.
        List<Map<String, String>> hits = MelvatiaApplication.getComponent().getPlayServicesClient().sentHits;
        assertEquals("summer", hits.get(hits.size() - 1).get("&ea"));
        assertEquals("Received", hits.get(hits.size() - 1).get("&el"));
        // The count is saved so the second push, which has no campaign_name, can be shown to add
        // no hit.
        int hitCount = hits.size();

        deliver(sentTo(DRIVER), "GENERIC", "{\"url\":\"\",\"text\":\"Hello\"}");
        // The second push reuses id 600, so the test waits until that notification's text changes
        // to "Hello".
        waitUntil(() -> "Hello".equals(notifications().getNotification(600).extras.getCharSequence(Notification.EXTRA_TEXT)));
        // With an empty url, tapping opens the splash screen instead of the web page service.
        assertEquals(SplashScreenActivity.class.getName(), saved(notifications().getNotification(600).contentIntent)
                .getComponent().getClassName());
        assertEquals(hitCount, hits.size());
    }

    @Test
    public void expiredPushOrSignedOutUserShowsNothing() {
        // No one is signed in here, so the service must neither ask the server nor show anything.
        int id = sentTo(DRIVER);
        deliver(id, "NEW_MESSAGE", "{\"subject_id\":401,\"subject_type\":\"RentalDemand\",\"text\":\"Hi\"}");
        settle();
        assertNull(push(id).received); // never asked the server

        signIn(DRIVER);
        deliver(602, "START_RENTAL_DETAILS", "{\"rental_id\":303,\"vehicle_name\":\"Clio\",\"address\":\"Lyon\"}");
        // Once signed in, the service does ask the server about push 602, but the assertion below
        // shows that it displays nothing for it.
        waitUntil(() -> Boolean.TRUE.equals(push(602).received));
        settle();
        assertEquals(0, notifications().size());
    }

    /** Firebase starts the service and hands it the message. */
    private static void deliver(int id, String type, String data) {
        // Each delivery builds and creates a fresh service instance, the way Firebase starts the
        // service for a message.
        MelvatiaFirebaseMessagingService service = Robolectric.buildService(MelvatiaFirebaseMessagingService.class).create().get();
        // The message carries three data keys: ids for the push id, type for the kind of event and
        // push_data for the JSON payload.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("ids", String.valueOf(id)).addData("type", type).addData("push_data", data).build());
    }

    /** A push message the server sent to the user, good for an hour. */
    private static int sentTo(String email) {
        Store.PushMessage push = new Store.PushMessage();
        // Locking the store makes the new id, the user lookup and the insert one step, because the
        // server side uses the same store while the test runs.
        synchronized (server.store()) {
            push.id = server.store().newId();
            push.user_id = server.store().userByEmail(email).id;
            // The push expires one hour after the store's current time, so it is still valid when
            // delivered.
            push.expires_at = server.store().now().plusHours(1);
            server.store().pushMessages.add(push);
        }
        return push.id;
    }

    private static Store.PushMessage push(int id) {
        synchronized (server.store()) {
            for (Store.PushMessage p : server.store().pushMessages) if (p.id == id) return p;
        }
        // Reached only when no push has this id, which fails the test with the id in the message.
        throw new AssertionError("No push " + id);
    }

    private static NotificationManager manager() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf(manager());
    }

    private static Notification shown(int id) {
        // Waits until the notification is posted, then reads it again, because the lambda cannot
        // hand the notification back.
        waitUntil(() -> notifications().getNotification(id) != null);
        return notifications().getNotification(id);
    }

    private static Intent saved(android.app.PendingIntent intent) {
        // Robolectric's shadow returns the intent the pending intent was created from, which lets
        // tests check its target and extras.
        return shadowOf(intent).getSavedIntent();
    }

    /** Lets background work that is under way finish. */
    private static void settle() {
        // A fixed half second passes, because a check that nothing happened has no event to wait
        // for.
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }
}
