/*
 * Checks that RentalService issues the expected rental requests and maps the replies into Rental,
 * ChatMessage, PricingCategory and token values. Each step queues one reply on the test server and
 * calls the service with a TestSubscriber or runs the returned Observable. It then checks the next
 * recorded request's method, path and body. The RENTAL and MESSAGE fixtures are public so the
 * rental-demand test can reuse them.
 */
package com.melvatia.android.withframework.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.melvatia.android.withframework.models.ChatMessage;
import com.melvatia.android.withframework.models.PricingCategory;
import com.melvatia.android.withframework.models.Rental;
import com.melvatia.android.withframework.network.mapper.ChatMessageMapper;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapper;
import com.melvatia.android.withframework.network.mapper.RentalMapper;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import rx.observers.TestSubscriber;

public class RentalServiceTest extends BackendTestBase {
    /**
     * Unlike the demand fixture, start_address here is a nested object, yet startAddress() is
     * expected to yield just its address text.
     */
    public static final String RENTAL = "{'id':4,'status':'in_progress','pricing_type':'regular','driver_id':3,"
            + "'reservation_start_time':'2018-05-04T10:00:00.000+0200','reservation_end_time':'2018-05-05T10:00:00.000+0200',"
            + "'start_address':{'address':'12 rue de Rivoli','latitude':48.85,'longitude':2.35},"
            + "'min_driver_total_amount_cents':4550,'vehicle':" + VehicleRepositoryTest.VEHICLE + "}";
    /**
     * sender and recipient are nested user objects. There is no read_at field, so getReadAt() is
     * expected to be null.
     */
    public static final String MESSAGE = "{'content':'On my way','created_at':'2018-05-04T09:00:00.000+0200','subject_type':'Rental',"
            + "'subject_id':4,'sender':{'id':3,'first_name':'Denise','last_name':'Petit'},"
            + "'recipient':{'id':1,'first_name':'Olivia','last_name':'Martin'}}";

    private RentalService service;

    @Before public void setUp() {
        service = new RentalService(component.getRentalApi(), new PricingCategoryMapper(), new ChatMessageMapper(), new RentalMapper());
    }

    @Test public void readsOneRentalAndTheList() throws Exception {
        reply("{'rental':" + RENTAL + "}");
        TestSubscriber<Rental> loaded = new TestSubscriber<>();
        service.loadRental(4, loaded);
        Rental rental = value(await(loaded));
        expect("GET", "/user/rentals/4", null);
        assertEquals(Rental.RentalStatus.IN_PROGRESS, rental.status());
        assertEquals("12 rue de Rivoli", rental.startAddress());
        assertEquals(45.5f, rental.driverTotalCost().get(), 0.001f);
        assertEquals(101, rental.vehicle().id());

        // The second list entry is derived by text replacement: id 4 becomes 5 and status
        // in_progress becomes closed, which must map to CLOSED.
        reply("{'rentals':[" + RENTAL + "," + RENTAL.replace("'id':4", "'id':5").replace("in_progress", "closed") + "]}");
        List<Rental> rentals = value(run(service.fetchRentals()));
        expect("GET", "/user/rentals", null);
        assertEquals(Rental.RentalStatus.CLOSED, rentals.get(1).status());
    }

    @Test public void handshakeStartsAndClosesWithOdometerTokenOrSms() throws Exception {
        // Starting with an odometer reading sends action 'start' with start_km and emits the token
        // from the reply, here 'qr-1'.
        reply("{'rental':{'token':'qr-1'}}");
        TestSubscriber<String> started = new TestSubscriber<>();
        service.startRentalWithOdometer(4, 42100, started);
        assertEquals("qr-1", value(await(started)));
        expect("PUT", "/user/rentals/4", "{'rental':{'action':'start','start_km':42100}}");

        reply("{'rental':{'token':'qr-2'}}");
        TestSubscriber<String> closed = new TestSubscriber<>();
        // Closing without an odometer sends only the action with no km field, and it still emits
        // the reply's token.
        service.closeRentalWithoutOdometer(4, closed);
        assertEquals("qr-2", value(await(closed)));
        expect("PUT", "/user/rentals/4", "{'rental':{'action':'close'}}");

        // The token-based close gets an empty rental object back and is checked to emit a single
        // null value on its Void subscriber.
        reply("{'rental':{}}");
        TestSubscriber<Void> scanned = new TestSubscriber<>();
        service.closeRentalWithToken(4, "qr-2", scanned);
        assertNull(value(await(scanned)));
        expect("PUT", "/user/rentals/4", "{'rental':{'action':'close','token':'qr-2'}}");

        reply("");
        TestSubscriber<Void> sms = new TestSubscriber<>();
        // startRental is expected to POST to the sms endpoint with context 'start', not to change
        // the rental itself.
        service.startRental(4, sms);
        await(sms).assertCompleted();
        expect("POST", "/user/rentals/4/sms", "{'sms':{'context':'start'}}");
    }

    @Test public void chatMessagesPricingAndCancel() throws Exception {
        reply("{'messages':[" + MESSAGE + "]}");
        TestSubscriber<List<ChatMessage>> messages = new TestSubscriber<>();
        service.loadChatMessages(4, messages);
        ChatMessage message = value(await(messages)).get(0);
        expect("GET", "/user/rentals/4/messages", null);
        assertEquals("On my way", message.getContent());
        assertEquals("Denise", message.getSender().getFirstName());
        assertNull(message.getReadAt());

        // The reply is derived from the same fixture with the content changed, so the returned
        // content shows the reply was parsed.
        reply("{'message':" + MESSAGE.replace("On my way", "Here") + "}");
        TestSubscriber<ChatMessage> sent = new TestSubscriber<>();
        service.sendChatMessage(4, "Here", sent);
        assertEquals("Here", value(await(sent)).getContent());
        expect("POST", "/user/rentals/4/messages", "{'message':{'content':'Here'}}");

        reply("");
        TestSubscriber<Void> read = new TestSubscriber<>();
        service.markRentalMessagesRead(4, read);
        await(read).assertCompleted();
        expect("PUT", "/user/rentals/4/messages/read", null);

        // Prices arrive in cents. The damage waiver is kept as 800 cents, while
        // overtaking_distance_price_cents 25 becomes 0.25 per km.
        reply("{'pricing_category':{'daily_damage_waiver_price_cents':800,'overtaking_distance_price_cents':25}}");
        TestSubscriber<PricingCategory> pricing = new TestSubscriber<>();
        service.loadPricingCategory(4, pricing);
        PricingCategory category = value(await(pricing));
        expect("GET", "/user/rentals/4/pricing_category", null);
        assertEquals(800, category.getDailyDamageWaiverPriceCents());
        assertEquals(0.25f, category.getOverrunPricePerKm(), 0.001f);

        // Cancelling is a DELETE whose reply is a full rental, and status 'canceled' must map to
        // CANCELED.
        reply("{'rental':" + RENTAL.replace("in_progress", "canceled") + "}");
        TestSubscriber<Rental> cancelled = new TestSubscriber<>();
        service.cancelRental(4, cancelled);
        assertEquals(Rental.RentalStatus.CANCELED, value(await(cancelled)).status());
        expect("DELETE", "/user/rentals/4", null);
    }
}
