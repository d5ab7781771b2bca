/*
 * Checks that RentalDemandRepository turns rental-demand calls into the expected HTTP requests
 * against the test server, and that it maps the canned JSON replies into RentalDemand and
 * ChatMessage values. Each step queues a reply and calls the repository, either by running a
 * returned Observable or by passing a TestSubscriber that is then awaited. It then checks the next
 * recorded request's method, path and body. The default time zone is pinned to GMT+02:00 for each
 * test so calendars built from local fields serialize with the +0200 offset used in the fixtures,
 * and it is put back afterwards.
 */
package com.melvatia.android.withframework.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvatia.android.withframework.models.ChatMessage;
import com.melvatia.android.withframework.models.RentalDemand;
import com.melvatia.android.withframework.models.RentalDemand.RentalDemandStatus;
import com.melvatia.android.withframework.network.mapper.ChatMessageMapper;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapper;

import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import rx.observers.TestSubscriber;

public class RentalDemandRepositoryTest extends BackendTestBase {
    /**
     * Single-quoted JSON fixture for one pending demand. It embeds the vehicle fixture with id 101
     * and is reused by the list replies below.
     */
    public static final String DEMAND = "{'id':8,'driver_id':3,'status':'pending','pricing_type':'regular',"
            + "'start_time':'2018-05-04T10:00:00.000+0200','end_time':'2018-05-05T10:00:00.000+0200',"
            + "'expiration_time':'2018-05-03T10:00:00.000+0200','start_address':'12 rue de Rivoli',"
            + "'start_address_latitude':48.85,'start_address_longitude':2.35,'min_driver_total_amount_cents':4550,"
            + "'comment':'Weekend trip','vehicle':" + VehicleRepositoryTest.VEHICLE + "}";

    /**
     * Captured when the instance is created, before setUp changes the default, so restoreZone can
     * put the machine's zone back and later tests are unaffected.
     */
    private final TimeZone defaultZone = TimeZone.getDefault();
    private RentalDemandRepository repository;

    @Before public void setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
        repository = new RentalDemandRepository(component.getRentalDemandApi(), new PricingCategoryMapper(), new ChatMessageMapper());
    }

    @After public void restoreZone() {
        TimeZone.setDefault(defaultZone);
    }

    @Test public void readsOneDemandAndTheFilteredLists() throws Exception {
        reply("{'rental_demand':" + DEMAND + "}");
        RentalDemand demand = value(run(repository.getRentalDemand(8)));
        expect("GET", "/user/rental_demands/8", null);
        // The wire status 'pending' maps to WAITING_FOR_OWNER_ACCEPTANCE, and
        // min_driver_total_amount_cents 4550 becomes a driver cost of 45.5.
        assertEquals(RentalDemandStatus.WAITING_FOR_OWNER_ACCEPTANCE, demand.status());
        // Calendar months are zero-based, so month 4 is May: 10:00 on 4 May in GMT+02:00 is the
        // fixture's start_time 2018-05-04T10:00+0200.
        assertEquals(new GregorianCalendar(2018, 4, 4, 10, 0).getTimeInMillis(), demand.startDate().getTimeInMillis());
        assertEquals(101, demand.vehicle().id());
        assertEquals(45.5f, demand.driverTotalCost().get(), 0.001f);

        reply("{'rental_demands':[" + DEMAND + "]}");
        assertEquals(1, value(run(repository.getAllRentalDemands())).size());
        expect("GET", "/user/rental_demands", null);

        reply("{'rental_demands':[]}");
        // The pending query sends status=pending plus the given time as after_expiration_time. The
        // '+' of the offset is percent-encoded as %2B.
        assertTrue(value(run(repository.getPendingRentalDemands(new GregorianCalendar(2018, 4, 1, 9, 30)))).isEmpty());
        expect("GET", "/user/rental_demands?filters[status]=pending&filters[after_expiration_time]=2018-05-01T09:30:00.000%2B0200", null);

        reply("{'rental_demands':[" + DEMAND + "]}");
        // Two statuses produce a repeated filters[status][] parameter, and
        // WAITING_FOR_DRIVER_ACCEPTANCE goes out as 'waiting_for_driver_acceptation'. The two
        // bounds become after_start_time and before_start_time.
        run(repository.getRentalDemandsBetween(new GregorianCalendar(2018, 4, 1, 0, 0), new GregorianCalendar(2018, 4, 31, 0, 0),
                RentalDemandStatus.ACCEPTED, RentalDemandStatus.WAITING_FOR_DRIVER_ACCEPTANCE)).assertCompleted();
        expect("GET", "/user/rental_demands?filters[after_start_time]=2018-05-01T00:00:00.000%2B0200"
                + "&filters[before_start_time]=2018-05-31T00:00:00.000%2B0200"
                + "&filters[status][]=accepted&filters[status][]=waiting_for_driver_acceptation", null);
    }

    @Test public void ownerAnswersAndDriverChanges() throws Exception {
        // An empty reply body is enough for the Void calls, which are only expected to complete.
        reply("");
        TestSubscriber<Void> accepted = new TestSubscriber<>();
        repository.acceptRentalDemand(8, accepted);
        await(accepted).assertCompleted();
        // Accepting is a PUT on the demand itself that carries an action field.
        expect("PUT", "/user/rental_demands/8", "{'rental_demand':{'action':'accept'}}");

        reply("");
        TestSubscriber<Void> cancelled = new TestSubscriber<>();
        repository.cancelRentalDemand(8, cancelled);
        await(cancelled).assertCompleted();
        expect("DELETE", "/user/rental_demands/8", null);

        reply("{'rental_demand':" + DEMAND + "}");
        RentalDemand demand = value(run(repository.getRentalDemand(8)));
        // Consumes the recorded GET from the load so that the following expect reads the PUT made
        // by the update.
        server.takeRequest();
        reply("");
        TestSubscriber<Void> updated = new TestSubscriber<>();
        repository.updateRentalDemand(demand.toBuilder().setEndDate(new GregorianCalendar(2018, 4, 6, 10, 0)).build(), updated);
        await(updated).assertCompleted();
        String body = expect("PUT", "/user/rental_demands/8", null).getBody().readUtf8();
        // Only the wrapper and the changed end_time are checked, because the rest of the
        // serialized demand is not compared. Comparisons pass through json() so their quoting
        // matches the sent body.
        assertTrue(body, body.startsWith(json("{'rental_demand':{")) && body.contains(json("'end_time':'2018-05-06T10:00:00.000+0200'")));
    }

    @Test public void demandChat() throws Exception {
        // Reuses the rental message fixture with its subject_type switched to 'RentalDemand',
        // which must map to RENTAL_DEMAND.
        reply("{'messages':[" + RentalServiceTest.MESSAGE.replace("'Rental'", "'RentalDemand'") + "]}");
        TestSubscriber<List<ChatMessage>> messages = new TestSubscriber<>();
        repository.fetchChatMessages(8, messages);
        assertEquals(ChatMessage.MessageSubjectType.RENTAL_DEMAND, value(await(messages)).get(0).getSubjectType());
        expect("GET", "/user/rental_demands/8/messages", null);

        reply("{'message':" + RentalServiceTest.MESSAGE + "}");
        TestSubscriber<ChatMessage> sent = new TestSubscriber<>();
        repository.sendChatMessage(8, "On my way", sent);
        value(await(sent));
        expect("POST", "/user/rental_demands/8/messages", "{'message':{'content':'On my way'}}");

        reply("");
        TestSubscriber<Void> read = new TestSubscriber<>();
        repository.markRentalDemandMessagesRead(8, read);
        await(read).assertCompleted();
        expect("PUT", "/user/rental_demands/8/messages/read", null);
    }
}
