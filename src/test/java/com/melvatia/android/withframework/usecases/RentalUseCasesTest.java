/*
 * Runs use cases against the mock HTTP server from BackendTestBase. Each test queues canned JSON
 * with reply, runs a use case into a TestSubscriber, takes its emitted value with value, then
 * checks the requests in the order they were sent with expect or server.takeRequest. Replies are
 * served in queue order, so the reply calls must follow the order in which the use case issues its
 * requests. The demand and rental helpers rewrite fixture JSON from other tests, so each case gets
 * its own ids, statuses and times relative to now. The billing test points the Pusher client at
 * the same server through a system property, which the After method clears again.
 */
package com.melvatia.android.withframework.usecases;

import static com.melvatia.android.withframework.usecases.UserUseCasesTest.execute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvatia.android.withframework.data.BackendTestBase;
import com.melvatia.android.withframework.data.BillingRepository;
import com.melvatia.android.withframework.data.ChatRoomRepository;
import com.melvatia.android.withframework.data.RecentAddressService;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.data.RentalDemandRepositoryTest;
import com.melvatia.android.withframework.data.RentalLockRepository;
import com.melvatia.android.withframework.data.RentalService;
import com.melvatia.android.withframework.data.RentalServiceTest;
import com.melvatia.android.withframework.data.SearchRepositoriesTest;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.data.VehicleRepositoryTest;
import com.melvatia.android.withframework.exceptions.BillingFailureException;
import com.melvatia.android.withframework.models.Availability;
import com.melvatia.android.withframework.models.RentalDemand;
import com.melvatia.android.withframework.models.RentalLock;
import com.melvatia.android.withframework.models.RentalLockConfirmation;
import com.melvatia.android.withframework.models.SearchParameters;
import com.melvatia.android.withframework.models.SearchResult;
import com.melvatia.android.withframework.network.mapper.AddressConverter;
import com.melvatia.android.withframework.network.mapper.BillingStatusMapper;
import com.melvatia.android.withframework.network.mapper.ChatMessageMapper;
import com.melvatia.android.withframework.network.mapper.ChatRoomMapper;
import com.melvatia.android.withframework.network.mapper.PriceEstimationMapper;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapper;
import com.melvatia.android.withframework.network.mapper.RentalLockConfirmationMapper;
import com.melvatia.android.withframework.network.mapper.RentalLockMapper;
import com.melvatia.android.withframework.network.mapper.RentalMapper;
import com.melvatia.android.withframework.network.mapper.UserReviewMapper;
import com.melvatia.android.withframework.network.mapper.VehicleOptionsMapper;
import com.melvatia.android.withframework.screens.driverdashboard.model.DriverDashboard;
import com.melvatia.android.withframework.screens.driverdashboard.model.DriverDashboardRental;
import com.melvatia.android.withframework.screens.ownerdashboard.viewmodels.OwnerDashboard;
import com.melvatia.android.withframework.screens.ownerdashboard.viewmodels.OwnerDashboardRental;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import rx.observers.TestSubscriber;

/** Badges, dashboards, a demand with its vehicle, similar vehicles and the rental lock confirmation. */
public class RentalUseCasesTest extends BackendTestBase {
    /**
     * Rebuilt by setUp before each test from the component's API clients, each with its own
     * mappers.
     */
    private ChatRoomRepository chatRooms;
    private RentalDemandRepository demands;
    private RentalService rentals;
    private VehicleRepository vehicles;

    @Before public void setUp() {
        chatRooms = new ChatRoomRepository(component.getApiClient(), new ChatRoomMapper());
        demands = new RentalDemandRepository(component.getRentalDemandApi(), new PricingCategoryMapper(), new ChatMessageMapper());
        rentals = new RentalService(component.getRentalApi(), new PricingCategoryMapper(), new ChatMessageMapper(), new RentalMapper());
        vehicles = new VehicleRepository(component.getVehicleApi(), new PriceEstimationMapper(), new UserReviewMapper());
    }

    /**
     * Runs after every test. It disconnects the event bus client before clearing
     * melvatia.pusherHost, so the host set by the billing test does not outlive that test.
     */
    @After public void clearPusherHost() throws Exception {
        disconnected(component.getEventBus());
        System.clearProperty("melvatia.pusherHost");
    }

    /** Waits until the client has closed its connection, as it does once a billing result came. */
    private static void disconnected(com.pusher.client.Pusher pusher) throws InterruptedException {
        pusher.disconnect();
        // Polls up to 500 times with 10 ms sleeps, so it waits about 5 seconds at most. If the
        // state is still not DISCONNECTED, it returns quietly instead of failing.
        for (int i = 0; i < 500 && pusher.getConnection().getState() != com.pusher.client.connection.ConnectionState.DISCONNECTED; i++) {
            Thread.sleep(10);
        }
    }

    /** Now plus some hours, in the wire format. */
    private static String at(int hours) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        // Uses the default time zone, and the Z pattern writes its offset as in the fixtures'
        // +0200. Locale.US keeps the digits plain. Negative hours give past times: at(-48) is two
        // days ago.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(calendar.getTime());
    }

    private static String demand(int id, String status, int startHours, int expirationHours) {
        // Swaps the fixture's id prefix, its 'pending' status, and its two timestamps (start, then
        // expiration) for times relative to now. For example, demand(9, "pending", 48, -1) starts
        // in two days but expired an hour ago. String.replace changes every match; text that is
        // not found is left as in the fixture.
        return RentalDemandRepositoryTest.DEMAND.replace("{'id':8,", "{'id':" + id + ",").replace("'pending'", "'" + status + "'")
                .replace("2018-05-04T10:00:00.000+0200", at(startHours)).replace("2018-05-03T10:00:00.000+0200", at(expirationHours));
    }

    private static String rental(int id, String status) {
        // Replaces id 4 and every occurrence of in_progress with the given status.
        return RentalServiceTest.RENTAL.replace("{'id':4,", "{'id':" + id + ",").replace("in_progress", status);
    }

    /**
     * Three rounds: no unread room and no pending demand gives false; a room with 2 unread gives
     * true; a room with 0 unread plus one pending demand also gives true.
     */
    @Test public void badgeShowsForAnUnreadChatOrAPendingDemand() throws Exception {
        HasUnreadChatsOrDemandsUseCase badge = new HasUnreadChatsOrDemandsUseCase(io(), main(), chatRooms, demands);
        String read = "{'chat_rooms':[{'subject_id':4,'subject_type':'Rental','unread':0}]}";
        reply(read);
        reply("{'rental_demands':[]}");
        assertFalse(value(execute(badge)));
        // The chat rooms come first, then the pending demands.
        expect("GET", "/user/chat_rooms", null);
        // Only the path prefix is checked, because the after_expiration_time filter value depends
        // on the current time.
        assertTrue(server.takeRequest().getPath().startsWith("/user/rental_demands?filters[status]=pending&filters[after_expiration_time]="));

        // The requests of the second and third rounds are served but not checked.
        reply(read.replace("'unread':0", "'unread':2"));
        reply("{'rental_demands':[]}");
        assertTrue(value(execute(badge)));

        reply(read);
        reply("{'rental_demands':[" + demand(8, "pending", 48, 24) + "]}");
        assertTrue(value(execute(badge)));
    }

    private static List<Integer> ids(List<?> items) {
        List<Integer> ids = new ArrayList<>();
        for (Object item : items) {
            // Any item of another type throws a ClassCastException here.
            ids.add(item instanceof OwnerDashboardRental ? ((OwnerDashboardRental) item).getId() : ((DriverDashboardRental) item).getId());
        }
        return ids;
    }

    @Test public void dashboardsSortRentalsAndDemandsIntoSections() throws Exception {
        // Rentals 4, 5 and 6 are in progress, pending and closed. Demand 8 is pending and
        // unexpired, 9 is pending but expired an hour ago, 10 was cancelled by the owner, and 11
        // is pending with its start two days past.
        String rentalList = "{'rentals':[" + rental(4, "in_progress") + "," + rental(5, "pending") + "," + rental(6, "closed") + "]}";
        String demandList = "{'rental_demands':[" + demand(8, "pending", 48, 24) + "," + demand(9, "pending", 48, -1) + ","
                + demand(10, "cancelled_by_owner", 72, 24) + "," + demand(11, "pending", -48, 24) + "]}";
        String rooms = "{'chat_rooms':[{'subject_id':4,'subject_type':'Rental','unread':3},{'subject_id':8,'subject_type':'RentalDemand','unread':1}]}";
        // Queued twice, once for each dashboard. Each dashboard reads rentals, then demands, then
        // chat rooms.
        for (int i = 0; i < 2; i++) {
            reply(rentalList);
            reply(demandList);
            reply(rooms);
        }

        OwnerDashboard owner = value(execute(new GetOwnerDashboardUseCase(io(), main(), rentals, demands, chatRooms)));
        expect("GET", "/user/rentals", null);
        expect("GET", "/user/rental_demands", null);
        expect("GET", "/user/chat_rooms", null);
        // Rental 4 gets its 3 unread messages from the Rental room with subject 4. Demand 8 gets 1
        // from the RentalDemand room with subject 8.
        assertEquals(Arrays.asList(4), ids(owner.getInProgressRentals()));
        assertEquals(3, owner.getInProgressRentals().get(0).getUnReadMessages());
        assertEquals(Arrays.asList(8), ids(owner.getPendingRentals()));
        assertEquals(1, owner.getPendingRentals().get(0).getUnReadMessages());
        // A pending rental shows as a confirmed one.
        assertEquals(Arrays.asList(5), ids(owner.getConfirmedRentals()));
        assertEquals(OwnerDashboardRental.RentalStatus.CONFIRMED, owner.getConfirmedRentals().get(0).getStatus());
        // The history lists cancelled 10, expired 9 and closed 6 in that order. Demand 11 appears
        // in no section checked here.
        assertEquals(Arrays.asList(10, 9, 6), ids(owner.getHistoricRentals()));

        DriverDashboard driver = value(execute(new DriverDashboardUseCase(io(), main(), rentals, demands, chatRooms)));
        // The same split for the driver, but refused holds only demands, expired 9 before
        // cancelled 10, and the closed rental 6 is not among them.
        assertEquals(Arrays.asList(4), ids(driver.getInProgressRentals()));
        assertEquals(Arrays.asList(8), ids(driver.getPendingRentals()));
        assertEquals(Arrays.asList(5), ids(driver.getConfirmedRentals()));
        assertEquals(Arrays.asList(9, 10), ids(driver.getRefusedRentals()));
        // Demand 8's price is read from the fixture as 45.5.
        assertEquals(45.5f, driver.getPendingRentals().get(0).getPrice(), 0.001f);
    }

    @Test public void demandGetsItsFullVehicle() throws Exception {
        reply("{'rental_demand':" + RentalDemandRepositoryTest.DEMAND + "}");
        // The model is renamed so the result can only have come from this second reply.
        reply("{'vehicle':" + VehicleRepositoryTest.VEHICLE.replace("Clio", "Clio Estate") + "}");
        TestSubscriber<RentalDemand> subscriber = new TestSubscriber<>();
        new GetRentalDemandWithVehicleUseCase(io(), main(), demands, vehicles)
                .execute(subscriber, new GetRentalDemandWithVehicleUseCase.Params(8));
        RentalDemand demand = value(subscriber);
        // The demand is fetched first; its vehicle id 101 then drives the vehicle request.
        expect("GET", "/user/rental_demands/8", null);
        expect("GET", "/vehicles/101", null);
        assertEquals(8, demand.id());
        assertEquals("Clio Estate", demand.vehicle().modelOptional().get());
    }

    /**
     * Request order: the asked vehicle, then the user's demands, then the search. Both the asked
     * vehicle 101 and the demanded vehicle 102 are excluded from the search.
     */
    @Test public void similarVehiclesLeaveOutTheAskedOneAndThoseAlreadyDemanded() throws Exception {
        reply("{'vehicle':" + VehicleRepositoryTest.VEHICLE + "}");
        // The demand's vehicle id becomes 102, so it differs from the asked vehicle 101.
        reply("{'rental_demands':[" + demand(8, "pending", 48, 24).replace("'id':101", "'id':102") + "]}");
        reply(SearchRepositoriesTest.RESULTS);
        RecentAddressService search = new RecentAddressService(component.getVehicleSearchApi(),
                new AddressConverter(new VehicleOptionsMapper()), component.getUserPreferences());
        VehicleSearchUseCase similar = new VehicleSearchUseCase(io(), main(), new VehicleByIdUseCase(io(), main(), vehicles), demands, search);
        TestSubscriber<List<SearchResult>> subscriber = new TestSubscriber<>();
        // GregorianCalendar months count from 0, so month 4 is May.
        similar.execute(subscriber, new VehicleSearchUseCase.SearchParams(101, SearchRepositoriesTest.place("Paris", 48.85, 2.35),
                new GregorianCalendar(2030, 4, 4, 10, 0), new GregorianCalendar(2030, 4, 5, 10, 0), Availability.Type.ON_DEMAND,
                10, 5000, SearchParameters.SearchOrder.OWNER_SCORE));
        assertEquals(1, value(subscriber).size());
        expect("GET", "/vehicles/101", null);
        // The demands request is taken without being checked.
        server.takeRequest();
        String body = expect("POST", "/vehicles/search", null).getBody().readUtf8();
        // The body is also the failure message. Radius and limit come from the params, and
        // OWNER_SCORE is sent as 'score'.
        assertTrue(body, body.contains(json("'excluded_vehicle_ids':[101,102],'pricing_category_id':1,'radius':5000,'limit':10,'order_by':'score'"))
                && body.contains(json("'similar':true")) && body.contains(json("'availability_types':['ON_DEMAND']")));
    }

    /** A Pusher server's side of one connection: it accepts the subscription, then sends the billing status. */
    private MockResponse pusher(String channel, String status) {
        // Pusher messages carry their data as a JSON string inside JSON, hence the escaped quotes.
        // The server announces the connection with a socket id, then answers a subscription to the
        // channel.
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override public void onOpen(WebSocket socket, Response response) {
                socket.send("{\"event\":\"pusher:connection_established\",\"data\":\"{\\\"socket_id\\\":\\\"1.1\\\",\\\"activity_timeout\\\":120}\"}");
            }

            @Override public void onMessage(WebSocket socket, String text) {
                // A subscribe message for any other channel gets no answer.
                if (text.contains("pusher:subscribe") && text.contains(channel)) {
                    socket.send("{\"event\":\"pusher_internal:subscription_succeeded\",\"channel\":\"" + channel + "\",\"data\":\"{}\"}");
                    socket.send("{\"event\":\"status\",\"channel\":\"" + channel + "\",\"data\":\"{\\\"status\\\":\\\"" + status + "\\\"}\"}");
                }
            }

            // Echoing the close completes the close handshake, so the client can reach the
            // DISCONNECTED state that disconnected() waits for.
            @Override public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(code, reason);
            }
        });
    }

    /**
     * Round one: a success status yields the confirmation for rental 4. Round two: a failure
     * status ends in BillingFailureException. Round three: a RentalDemand confirmation with no
     * subscribable completes with no Pusher connection queued.
     */
    @Test public void rentalLockConfirmationWaitsForTheBillingResult() throws Exception {
        // The same mock server answers both the HTTP calls and the WebSocket upgrade, in queue
        // order. The POST takes the confirmation reply, and the connection takes the upgrade
        // queued after it.
        System.setProperty("melvatia.pusherHost", server.getHostName() + ":" + server.getPort());
        ConfirmRentalLockUseCase confirm = new ConfirmRentalLockUseCase(io(), main(),
                new RentalLockRepository(component.getApiService(), new RentalLockMapper(), new RentalLockConfirmationMapper(), new PricingCategoryMapper()),
                new BillingRepository(component.getEventBus(), new BillingStatusMapper()));
        // Lock id 12 ends up in the POST path /user/rental_locks/12/rental_lock_confirmation.
        RentalLock lock = new RentalLock(12, 101, 201, Calendar.getInstance(), Calendar.getInstance(), null, null, null, null, null, null, null);
        String confirmation = "{'rental_lock_confirmation':{'resource_type':'Rental','resource_id':4,'subscribable':{'channel':'billing-12','event':'status'}}}";

        reply(confirmation);
        server.enqueue(pusher("billing-12", "success"));
        TestSubscriber<RentalLockConfirmation> paid = new TestSubscriber<>();
        confirm.execute(paid, new ConfirmRentalLockUseCase.Params(lock));
        // The status arrives on the Pusher client's own thread, so the wait is bounded at 10
        // seconds.
        paid.awaitTerminalEvent(10, TimeUnit.SECONDS);
        assertEquals(4, value(paid).getResourceId());
        expect("POST", "/user/rental_locks/12/rental_lock_confirmation", null);
        // The failure round starts from a closed connection, so it connects again and takes the
        // upgrade queued for it.
        disconnected(component.getEventBus());

        reply(confirmation);
        server.enqueue(pusher("billing-12", "failure"));
        TestSubscriber<RentalLockConfirmation> refused = new TestSubscriber<>();
        confirm.execute(refused, new ConfirmRentalLockUseCase.Params(lock));
        refused.awaitTerminalEvent(10, TimeUnit.SECONDS);
        refused.assertError(BillingFailureException.class);

        reply("{'rental_lock_confirmation':{'resource_type':'RentalDemand','resource_id':8}}");
        TestSubscriber<RentalLockConfirmation> demandOnly = new TestSubscriber<>();
        confirm.execute(demandOnly, new ConfirmRentalLockUseCase.Params(lock));
        assertEquals(RentalLockConfirmation.ResourceType.RENTAL_DEMAND, value(demandOnly).getResourceType());
    }
}
