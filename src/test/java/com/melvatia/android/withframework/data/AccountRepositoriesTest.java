/*
 * Runs account-side repositories and services against the mock server from BackendTestBase. Each
 * step queues a reply in single-quoted JSON and calls the repository. It then checks the request
 * the server received (method, path and, when given, body) and the model parsed from the reply.
 * Methods that take a subscriber are waited on with await, which runs the main looper, and methods
 * that return an Observable go through run. value then demands one item and a normal completion.
 */
package com.melvatia.android.withframework.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.iid.FirebaseInstanceId;
import com.melvatia.android.withframework.models.Cgu;
import com.melvatia.android.withframework.models.ChatRoom;
import com.melvatia.android.withframework.models.DriverProfile;
import com.melvatia.android.withframework.models.LongMessage;
import com.melvatia.android.withframework.models.UserReview;
import com.melvatia.android.withframework.network.entities.PushRegistration;
import com.melvatia.android.withframework.network.mapper.CguMapper;
import com.melvatia.android.withframework.network.mapper.ChatRoomMapper;
import com.melvatia.android.withframework.network.mapper.Profile;
import com.melvatia.android.withframework.network.mapper.UserReviewMapper;

import java.util.List;

import org.junit.Test;

import rx.observers.TestSubscriber;

/** Terms of use, chat rooms, long messages, public profiles, the device and push receipts. */
public class AccountRepositoriesTest extends BackendTestBase {

    @Test public void termsOfUseAndChatRooms() throws Exception {
        reply("{'cgu':{'content':'<p>Terms</p>','diff_content':'<p>New</p>','effective_date':'2018-05-01T00:00:00.000+0200','version':3}}");
        TestSubscriber<Cgu> cgu = new TestSubscriber<>();
        new CguRepository(component.getAccountApi(), new CguMapper()).getCgu(cgu);
        // getCgu delivers on the main looper, so await is used here; run would block without ever
        // letting the looper deliver.
        Cgu terms = value(await(cgu));
        expect("GET", "/cgu", null);
        assertEquals("<p>Terms</p>", terms.getContent());
        assertEquals(Integer.valueOf(3), terms.getVersion());

        reply("{'chat_rooms':[{'subject_id':4,'subject_type':'Rental','unread':2},{'subject_id':8,'subject_type':'RentalDemand','unread':0}]}");
        List<ChatRoom> rooms = value(run(new ChatRoomRepository(component.getApiClient(), new ChatRoomMapper()).fetchChatRooms()));
        expect("GET", "/user/chat_rooms", null);
        // The reply lists subject 4 (Rental) before subject 8 (RentalDemand), yet the list comes
        // back with the RentalDemand room first. Index 1 therefore holds subject 4 with 2 unread.
        assertEquals(ChatRoom.RoomSubjectType.RENTAL_DEMAND, rooms.get(0).getSubjectType());
        assertEquals(4, rooms.get(1).getSubjectId());
        assertEquals(2, rooms.get(1).getUnread());
    }

    @Test public void longMessagesAreListedAndMarkedRead() throws Exception {
        LongMessageRepository repository = new LongMessageRepository(component.getAuthService());
        reply("{'long_messages':[{'id':31,'title':'New','text':'Insurance changes','url':'https://pages.example/news','campaign_id':5}]}");
        LongMessage message = value(run(repository.getLongMessages())).get(0);
        expect("GET", "/user/long_messages", null);
        assertEquals(31, message.getLongMessageId());
        assertEquals("Insurance changes", message.getMessageText());

        // An empty body still completes with a single null value, which value accepts and
        // assertNull checks.
        reply("");
        assertNull(value(run(repository.markLongMessageAsRead(31))));
        expect("PUT", "/user/long_messages/31", "{'long_message':{'status':'read'}}");
    }

    @Test public void driverProfileAndReviews() throws Exception {
        UserProfileRepository repository = new UserProfileRepository(component.getLinkApi(), new Profile(), new UserReviewMapper());
        reply("{'profile':{'first_name':'Denise','last_name':'Petit','closed_rentals_count':12,'kilometers_driven':3400,"
                + "'positive_reviews_count':9,'reviews_count':10,'reasons_count':{'owner_vehicle_on_time':7,'owner_vehicle_clean':8}}}");
        TestSubscriber<DriverProfile> profile = new TestSubscriber<>();
        // The profile id 3 goes into the path, giving GET /profiles/3.
        repository.getUserProfile(3, profile);
        DriverProfile driver = value(await(profile));
        expect("GET", "/profiles/3", null);
        assertEquals(12, driver.getClosedRentalsCount());
        // The reply's 'owner_vehicle_clean' count of 8 inside 'reasons_count' is read back through
        // getVehicleClean.
        assertEquals(Integer.valueOf(8), driver.getReasonsCount().getVehicleClean());
        // The reply has no verification date, so the model leaves it null.
        assertNull(driver.getVerifiedByCustomerServiceDate());

        reply("{'reviews':[{'rental_id':4,'grade':2,'feeling':'negative','created_at':'2018-05-06T10:00:00.000+0200',"
                + "'public_comment':'Late','user':{'first_name':'Olivia','last_name':'Martin'}}]}");
        TestSubscriber<List<UserReview>> reviews = new TestSubscriber<>();
        repository.getUserReviews(3, reviews);
        // The 'negative' feeling string in the reply maps to the NEGATIVE enum value.
        assertEquals(UserReview.ReviewFeeling.NEGATIVE, value(await(reviews)).get(0).getFeeling());
        expect("GET", "/profiles/3/reviews", null);
    }

    @Test public void deviceIsVerifiedBySmsCodeAndItsPushTokenUpdated() throws Exception {
        DeviceRegistrationService devices = new DeviceRegistrationService(component.getUserDeviceApi(), component.getApiKey());
        // The expected device body carries whatever token Firebase gives in this environment, so
        // it is read here, not written as a literal.
        String pushToken = FirebaseInstanceId.getInstance().getToken();
        reply("");
        TestSubscriber<Void> verified = new TestSubscriber<>();
        devices.sendSmsCode("4321", verified);
        await(verified).assertCompleted();
        // The SMS code and the current push token are sent together in one POST to /user/devices.
        expect("POST", "/user/devices", "{'device':{'push_token':'" + pushToken + "'},'sms_code':'4321'}");

        reply("");
        run(devices.registerPushToken("push-2", PushRegistration.PushStatus.DEACTIVATED)).assertCompleted();
        // device-1 in the path is the ANDROID_ID set in BackendTestBase.startServer, and
        // DEACTIVATED is sent as the lowercase 'deactivated'.
        expect("PUT", "/user/devices/device-1", "{'device':{'status':'deactivated','push_token':'push-2'}}");
    }

    @Test public void pushReceiptTellsWhetherTheMessageExpired() throws Exception {
        PushReceiptService receipts = new PushReceiptService(component.getPushMessageApi());
        reply("{'push_message':{'expired':true}}");
        // checkPushReceipt marks message 61 as received through a PUT on a path ending with a
        // slash, and it returns the server's expired flag. That flag is true here and false for 62
        // below.
        assertTrue(value(run(receipts.checkPushReceipt(61))));
        expect("PUT", "/user/push_messages/61/", "{'push_message':{'received':true}}");
        reply("{'push_message':{'expired':false}}");
        assertFalse(value(run(receipts.checkPushReceipt(62))));
    }
}
