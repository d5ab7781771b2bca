/*
 * Exercises the rental-lock and payment-card repositories against the mock server. setUp fixes the
 * default time zone to GMT+02:00 so that calendars built in the tests are written with the +0200
 * offset the expected bodies hold, and restoreZone puts the previous zone back afterwards. One
 * test follows a lock through creation, update, confirmation and pricing. Another follows a card
 * through fetch, registration, the tokenisation POST to the URL the server returned, saving the
 * token and validation. The error tests check that an HTTP 422 code and the tokenisation error
 * codes come back as their own exception types.
 */
package com.melvatia.android.withframework.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.melvatia.android.withframework.exceptions.CardRegistrationInformationInvalidException;
import com.melvatia.android.withframework.exceptions.MangoPayRegistrationFailedException;
import com.melvatia.android.withframework.exceptions.RentalLockVehicleUnavailableException;
import com.melvatia.android.withframework.models.CardRegistration;
import com.melvatia.android.withframework.models.PricingCategory;
import com.melvatia.android.withframework.models.RentalLock;
import com.melvatia.android.withframework.models.RentalLockConfirmation;
import com.melvatia.android.withframework.models.UserCard;
import com.melvatia.android.withframework.models.UserCardToken;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapper;
import com.melvatia.android.withframework.network.mapper.RentalLockConfirmationMapper;
import com.melvatia.android.withframework.network.mapper.RentalLockMapper;
import com.melvatia.android.withframework.network.mapper.UserCardMapper;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import rx.observers.TestSubscriber;

/** Rental locks, the payment card and the card tokenisation form. */
public class BookingRepositoriesTest extends BackendTestBase {
    /**
     * This is the shared card reply, queued more than once, and the validation step reuses it with
     * its one "unknown" status replaced.
     */
    public static final String CARD = "{'card':{'alias':'497010XXXXXX1234','provider':'VISA','expiration_date':'2021-09-30T00:00:00.000+0200',"
            + "'cardholder_name':'Denise Petit','card_authorization_url':'https://3ds.example/auth','card_authorization_id':77,'status':'unknown'}}";

    /**
     * The zone is captured when the test object is built, before setUp changes it, so restoreZone
     * can put it back.
     */
    private final TimeZone defaultZone = TimeZone.getDefault();
    private RentalLockRepository locks;
    private UserCardRepository cards;

    @Before public void setUp() {
        // This must run before any calendar is formatted. Calendars built in the tests take the
        // default zone, so 10:00 is written as "2018-05-04T10:00:00.000+0200".
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
        locks = new RentalLockRepository(component.getApiService(), new RentalLockMapper(), new RentalLockConfirmationMapper(), new PricingCategoryMapper());
        cards = new UserCardRepository(component.getBookingApi(), new UserCardMapper());
    }

    @After public void restoreZone() {
        TimeZone.setDefault(defaultZone);
    }

    @Test public void rentalLockIsCreatedUpdatedAndConfirmed() throws Exception {
        // Calendar months count from 0, so month 4 is May, matching the "2018-05-04" in the
        // expected body.
        Calendar start = new GregorianCalendar(2018, 4, 4, 10, 0);
        Calendar end = new GregorianCalendar(2018, 4, 5, 10, 0);
        reply("{'rental_lock':{'id':12,'vehicle_id':101,'address_id':201,'start_time':'2018-05-04T10:00:00.000+0200',"
                + "'end_time':'2018-05-05T10:00:00.000+0200','km_package':200,'reservation_amount_cents':3500,"
                + "'damage_waiver_amount_cents':800,'min_driver_total_amount_cents':4300}}");
        TestSubscriber<RentalLock> created = new TestSubscriber<>();
        locks.createRentalLock(101, 201, start, end, created);
        RentalLock lock = value(await(created));
        expect("POST", "/user/rental_locks", "{'rental_lock':{'vehicle_id':101,'address_id':201,"
                + "'start_time':'2018-05-04T10:00:00.000+0200','end_time':'2018-05-05T10:00:00.000+0200'}}");
        assertEquals(12, lock.getId());
        assertEquals(Integer.valueOf(200), lock.getKmsIncluded());
        // The 4300 cents in the reply (also 3500 + 800) read as 43.0, and the delta absorbs float
        // rounding.
        assertEquals(43f, lock.getTotalReservationCost(), 0.001f);

        // The trailing null arguments do not appear in the expected PUT body, which holds only id,
        // vehicle, address, times, comment and damage_waiver.
        RentalLock changed = new RentalLock(12, 101, 201, start, end, "Hello", true, null, null, null, null, null);
        reply("{'rental_lock':{'id':12,'vehicle_id':101,'address_id':201,'start_time':'2018-05-04T10:00:00.000+0200',"
                + "'end_time':'2018-05-05T10:00:00.000+0200','comment':'Hello','damage_waiver':true}}");
        TestSubscriber<RentalLock> updated = new TestSubscriber<>();
        locks.updateRentalLock(changed, updated);
        assertEquals("Hello", value(await(updated)).getDriverMessage());
        expect("PUT", "/user/rental_locks/12", "{'rental_lock':{'id':12,'vehicle_id':101,'address_id':201,"
                + "'start_time':'2018-05-04T10:00:00.000+0200','end_time':'2018-05-05T10:00:00.000+0200','comment':'Hello','damage_waiver':true}}");

        reply("{'rental_lock_confirmation':{'resource_type':'RentalDemand','resource_id':8,'subscribable':{'channel':'billing-12','event':'status'}}}");
        // confirmRentalLock returns an Observable, so run waits on it; the request body is not
        // checked below.
        RentalLockConfirmation confirmation = value(run(locks.confirmRentalLock(changed)));
        expect("POST", "/user/rental_locks/12/rental_lock_confirmation", null);
        assertEquals(RentalLockConfirmation.ResourceType.RENTAL_DEMAND, confirmation.getResourceType());
        assertEquals(8, confirmation.getResourceId());
        assertEquals("billing-12", confirmation.getSubscribable().getChannel());

        reply("{'pricing_category':{'daily_damage_waiver_price_cents':1000,'overtaking_distance_price_cents':30}}");
        TestSubscriber<PricingCategory> pricing = new TestSubscriber<>();
        locks.getPricingCategory(12, pricing);
        assertEquals(1000, value(await(pricing)).getDailyDamageWaiverPriceCents());
        expect("GET", "/user/rental_locks/12/pricing_category", null);
    }

    @Test public void unavailableVehicleRefusesTheLock() throws Exception {
        // A 422 with this error code reaches the subscriber as its own exception through the app's
        // error handling, not as a plain HTTP error.
        reply(422, "{'errors':[{'code':'rentallock_vehicle_unavailable','title':'Unavailable','detail':'Booked','source':'vehicle_id'}]}");
        TestSubscriber<RentalLock> refused = new TestSubscriber<>();
        // The calendars do not matter here, because the queued reply refuses the lock whatever the
        // dates.
        locks.createRentalLock(101, 201, Calendar.getInstance(), Calendar.getInstance(), refused);
        await(refused).assertError(RentalLockVehicleUnavailableException.class);
    }

    @Test public void cardIsRegisteredTokenisedAndValidated() throws Exception {
        reply(CARD);
        UserCard card = value(run(cards.fetchUserCardObservable()));
        expect("GET", "/user/card", null);
        assertEquals(UserCard.CardProvider.VISA, card.getProvider());
        assertEquals(UserCard.CardStatus.UNKNOWN, card.getStatus());
        assertEquals(Integer.valueOf(77), card.getCardAuthorizationId());

        reply("{'card_registration':{'preregistration_data':'pre-1','access_key':'key-1','registration_url':'"
                + server.url("/tokenize") + "','id':55}}");
        CardRegistration registration = value(run(cards.createCardRegistration()));
        expect("POST", "/user/card/registration", null);
        // The numeric id 55 in the reply is held as the String "55", which is sent later as
        // 'registration_id'.
        assertEquals("55", registration.getId());

        CardRegistrationRepository form = new CardRegistrationRepository(component.getAccountService());
        // The tokenisation reply is plain text and is queued as-is, and registerCard hands it back
        // unchanged as the token.
        server.enqueue(new okhttp3.mockwebserver.MockResponse().setBody("data=tokenized-1"));
        assertEquals("data=tokenized-1", value(run(form.registerCard(registration, "4970101122334455", "0921", "123"))));
        // The form is URL-encoded: the preregistration data goes as data and the access key as
        // accessKeyRef, followed by the card number, expiry and CVX.
        expect("POST", "/tokenize", "data=pre-1&accessKeyRef=key-1&cardNumber=4970101122334455&cardExpirationDate=0921&cardCvx=123");

        reply(CARD);
        // The token, the registration id and the cardholder name are posted together to save the
        // card.
        value(run(cards.updateUserCard(new UserCardToken("data=tokenized-1", "55", "Denise Petit"))));
        expect("POST", "/user/card", "{'card':{'tokenized_data':'data=tokenized-1','registration_id':'55','cardholder_name':'Denise Petit'}}");

        reply(CARD.replace("unknown", "valid"));
        // Validation sends the authorization id 77 from the fetched card, and the reply's "valid"
        // status becomes VALID.
        assertEquals(UserCard.CardStatus.VALID, value(run(cards.validateUserCard(77))).getStatus());
        expect("PUT", "/user/card", "{'card':{'card_authorization_id':77}}");
    }

    @Test public void tokenisationErrorCodesBecomeTheirExceptions() throws Exception {
        // The registration is built directly with the mock tokenisation URL, so no backend call
        // precedes the form.
        CardRegistration registration = new CardRegistration("pre-1", "key-1", "55", server.url("/tokenize").toString());
        CardRegistrationRepository form = new CardRegistrationRepository(component.getAccountService());
        server.enqueue(new okhttp3.mockwebserver.MockResponse().setBody("errorCode=105203"));
        // An errorCode body is turned into an error, not a token, and this code maps to
        // CardRegistrationInformationInvalidException.
        run(form.registerCard(registration, "4970101122334455", "1399", "123")).assertError(CardRegistrationInformationInvalidException.class);
        server.enqueue(new okhttp3.mockwebserver.MockResponse().setBody("errorCode=001599"));
        // A different error code maps to the registration-failed exception.
        run(form.registerCard(registration, "4970101122334455", "0921", "123")).assertError(MangoPayRegistrationFailedException.class);
        // takeRequest returns the first recorded request, which is the first tokenisation POST,
        // and it carries no Auth-Token header.
        assertNull(server.takeRequest().getHeader("Auth-Token"));
    }
}
