/*
 * Checks the app's own Gson, built by GsonFactory, in both directions. Reading: response wrappers
 * are parsed into abstract entities, including enum values, nested objects, absent fields and
 * unknown fields. Writing: request bodies must come out with snake_case wire names, their enum
 * spellings and the app's date format. The default time zone is forced to GMT+02:00 for each test
 * and restored afterwards, because written dates carry the default zone's offset.
 */
package com.melvatia.android.withframework.network.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.melvatia.android.withframework.network.GsonFactory;
import com.melvatia.android.withframework.network.entities.requests.AuthCredentials;
import com.melvatia.android.withframework.network.entities.requests.CreateVehicleAvailabilityRequest;
import com.melvatia.android.withframework.network.entities.requests.RentalRequest;
import com.melvatia.android.withframework.network.entities.responses.LoginResponse;
import com.melvatia.android.withframework.network.entities.responses.RentalResponse;

import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Entities read and written by the app's own Gson; dates in yyyy-MM-dd'T'HH:mm:ss.SSSZ. */
public class EntityJsonTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own Gson.
     */
    private final Gson gson = GsonFactory.createGson();
    /**
     * Captured when the instance is constructed, before setUp runs, so tearDown puts back the
     * JVM's real zone rather than the forced one.
     */
    private final TimeZone defaultZone = TimeZone.getDefault();

    @Before public void setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
    }

    @After public void tearDown() {
        TimeZone.setDefault(defaultZone);
    }

    @Test public void readsAbstractEntitiesThroughTheirGeneratedAdapters() {
        // Gson's fromJson(String) reads leniently, which is what lets these single-quoted fixtures
        // parse. The unknown extra field, holding an array and an object, must be skipped without
        // failing the read.
        Reservation rental = gson.fromJson("{'rental':{'id':4,'status':'check_in','reservation_start_time':'2018-05-04T08:00:00.000Z',"
                + "'start_address':{'address':'1 rue A','latitude':48.5,'longitude':2.25},'vehicle':{'id':9,'km_range':'step2'},"
                + "'extra':[1,{'a':2}]}}", RentalResponse.class).getRentalEntity();
        assertEquals(Reservation.Status2.CHECK_IN, rental.status());
        // 2018-05-04T08:00:00.000Z is 17655 days after the epoch plus 8 hours, which is 1525420800
        // seconds. The value is independent of the forced default zone.
        assertEquals(1525420800000L, rental.reservationStartTime().getTimeInMillis());
        assertEquals("1 rue A", rental.startAddress().address());
        assertEquals(KmBracket.BETWEEN_50000_AND_100000, rental.vehicle().mileage());
        assertNull(rental.endAddress());
        // end_address and carsharing are absent from the JSON, so their accessors return null
        // rather than defaults.
        assertNull(rental.isCarsharing());

        User2 user = gson.fromJson("{'user':{'id':3,'email':'a@b.c','user_type':'driver','tos_accepted':true,"
                + "'preauth_level':'no_preauth','authentication_token':'tok'}}", LoginResponse.class).user();
        assertEquals("tok", user.authenticationToken());
        assertEquals(User2.UserType.DRIVER, user.userType());
    }

    @Test public void writesRequestBodiesWithTheWireNamesAndDates() {
        // The provider enum is written in lowercase, and the fields appear in the order email,
        // password, provider.
        assertEquals("{\"email\":\"a@b.c\",\"password\":\"secret\",\"provider\":\"melvatia\"}", gson.toJson(AuthCredentials.builder()
                .setEmail("a@b.c").setPassword("secret").setProvider(AuthCredentials.CredentialProvider.MELVATIA).build()));

        RentalRequest.Rental2 close = new RentalRequest.Rental2();
        close.setAction(RentalRequest.RentalAction.CLOSE);
        close.setEndOdometer(42120);
        RentalRequest rentalRequest = new RentalRequest();
        rentalRequest.setRental(close);
        // Only the two fields that were set appear. Fields left unset are not written.
        assertEquals("{\"rental\":{\"action\":\"close\",\"end_km\":42120}}", gson.toJson(rentalRequest));

        CarAvailability availability = new CarAvailability();
        // Calendar months are zero-based, so 4 is May. The time is 10:00:30 in the forced +02:00
        // zone, yet the expected JSON reads 10:00:00.000+0200, so the 30 seconds do not reach the
        // output.
        availability.setStartTime(new GregorianCalendar(2018, 4, 4, 10, 0, 30));
        availability.setType(CarAvailability.AvailabilityType2.ON_DEMAND);
        availability.setAddressId(5);
        CreateVehicleAvailabilityRequest request = new CreateVehicleAvailabilityRequest();
        request.setAvailability(availability);
        // The availability type is written in uppercase, unlike the lowercase rental action above.
        assertEquals("{\"availability\":{\"start_time\":\"2018-05-04T10:00:00.000+0200\",\"availability_type\":\"ON_DEMAND\","
                + "\"address_id\":5}}", gson.toJson(request));
    }
}
