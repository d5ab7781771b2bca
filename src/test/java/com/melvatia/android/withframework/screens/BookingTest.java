/*
 * Base for the booking screen tests: the seed driver books a seed vehicle, and each screen is
 * opened directly with the data the earlier steps would have given it. details builds the search
 * result from the store's vehicle, first address and availability. lock and vehicle fetch the
 * rental lock and the vehicle over HTTP as the driver, then map them with the app's own Gson and
 * mappers, so the screens receive the same objects as in use. Before each test the billing stub is
 * reset to unpaid with no card; tests then flip paid or add a card with giveCard.
 */
package com.melvatia.android.withframework.screens;

import android.app.Activity;
import android.widget.EditText;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.models.Availability;
import com.melvatia.android.withframework.models.RentalLock;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.models.VehicleAddress;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;
import com.melvatia.android.withframework.network.GsonFactory;
import com.melvatia.android.withframework.network.entities.responses.GetSearchVehicleResponse;
import com.melvatia.android.withframework.network.entities.responses.RentalLockResponse;
import com.melvatia.android.withframework.network.mapper.RentalLockMapper;
import com.melvatia.android.withframework.network.mapper.VehicleMapper;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.meldeno.android.framework.location.GeoLocation;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.Year;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Before;

import standin.server.Bookings;
import standin.server.Store;

/**
 * Booking tests: the driver Denise books a seed vehicle. Builds what the screens before a screen
 * under test hand it (the search's ReservationDetails, a rental lock and the vehicle as the backend
 * answers them) and gives the driver a card.
 */
public abstract class BookingTest extends AppTest {
    protected static final String DRIVER = "denise.driver@example.com";
    /** A card expiry (MMYY) some years ahead. */
    protected static final String LATER = String.format("12%02d", (Year.now().getValue() + 3) % 100);
    /**
     * The app's own Gson, so calendars are serialised in the request bodies and responses are
     * parsed exactly as the app does it.
     */
    private static final Gson GSON = GsonFactory.createGson();

    /** The billing service as the app meets it: unpaid, and the driver without a card. */
    @Before
    public void unpaidWithoutCard() {
        // The billing state lives in the shared store and tests change it, so each test starts
        // from unpaid.
        server.store().bookings.paid = false;
        // Clears every stored card so no card left by an earlier test counts as the driver's card.
        server.store().bookings.cards.clear();
    }

    /** The search's details for vehicle v, {@code days} ahead from {@code from} to {@code to} o'clock. */
    protected static ReservationDetails details(int vehicleId, int days, int from, int to) {
        // The vehicle's first address is the pickup place, and its coordinates become the
        // address's displayed location.
        Store store = server.store();
        Store.Vehicle v = store.vehicle(vehicleId);
        Store.Place p = v.addresses.get(0);
        OffsetDateTime start = day(days, from), end = day(days, to);
        // Asks the store for an availability covering the whole slot; the result may be null.
        Store.Availability a = store.cover(v, start, end);
        VehicleAddress address = VehicleAddress.builder().setId(p.id).setName(p.tag).setAddress(p.address)
                .setFakeLocation(new GeoLocation(p.latitude, p.longitude)).build();
        // The search address is a fixed point in Paris with coordinates and an address text; no
        // geocoding is involved.
        Address searched = Address.builder().setFormattedAddress(Optional.of("Paris")).setAddress(Optional.of("Paris"))
                .setLocation(Optional.of(new GeoLocation(48.86, 2.35))).build();
        // The booking is ON_DEMAND only when an availability was found and is marked so; no
        // availability, or any other type, gives AUTOMATIC.
        Availability.Type type = a != null && "ON_DEMAND".equals(a.availability_type) ? Availability.Type.ON_DEMAND : Availability.Type.AUTOMATIC;
        return new ReservationDetails(vehicleId, address, searched, calendar(start), calendar(end), type,
                store.user(v.owner_id).quick_answer, null);
    }

    /**
     * Builds a time from the store's clock and zone rather than the device's, so slots line up
     * with the backend's notion of today. For example, day(7, 10) is 10:00 seven days after the
     * store's current date, in the store's zone.
     */
    protected static OffsetDateTime day(int days, int hour) {
        return server.store().now().toLocalDate().plusDays(days).atTime(hour, 0).atZone(server.store().zone()).toOffsetDateTime();
    }

    private static Calendar calendar(OffsetDateTime t) {
        // Converts in the store's zone, so the Calendar's hour fields read the same local time the
        // slot was built with.
        return GregorianCalendar.from(t.atZoneSameInstant(server.store().zone()));
    }

    /** The lock the details screen gets for these details (POST user/rental_locks as the driver). */
    protected static RentalLock lock(ReservationDetails d) {
        // The start and end calendars go through the app's Gson, so the lock request carries the
        // date format the backend receives from the app.
        String body = "{\"rental_lock\":{\"vehicle_id\":" + d.getVehicleId() + ",\"address_id\":" + d.getVehicleAddress().id()
                + ",\"start_time\":" + GSON.toJson(d.getStartDate()) + ",\"end_time\":" + GSON.toJson(d.getEndDate()) + "}}";
        // Maps the response's lock entity with the app's mapper, so amounts are already converted
        // as the screens expect.
        return new RentalLockMapper().toRentalLock(GSON.fromJson(call("POST", "user/rental_locks", body), RentalLockResponse.class).getRentalLockEntity());
    }

    protected static Vehicle vehicle(int id) {
        return VehicleMapper.toVehicle(GSON.fromJson(call("GET", "vehicles/" + id, null), GetSearchVehicleResponse.class).getVehicle());
    }

    /** The card screen as step 2 opens it for a driver without a valid card. */
    protected Activity openCardStep(int days) {
        // Vehicle 101, from 10:00 to 18:00 on the given day; separate tests pass different days so
        // their slots do not overlap.
        ReservationDetails d = details(101, days, 10, 18);
        // Builds the card screen's intent with its lock, details and vehicle extras and starts it
        // as step 2 would.
        return run(Henson.with(app()).addCreditCard().rentalLock(lock(d)).withReservationDetails(d).withVehicle(vehicle(101)).build());
    }

    protected static void submitCard(Activity card, String name, String number, String expiry, String cvc) {
        ((EditText) card.findViewById(R.id.add_credit_card_form_name)).setText(name);
        ((EditText) card.findViewById(R.id.add_credit_card_form_card_number)).setText(number);
        ((EditText) card.findViewById(R.id.add_credit_card_form_expiration_date)).setText(expiry);
        ((EditText) card.findViewById(R.id.add_credit_card_form_security_code)).setText(cvc);
        // Submits only after all four fields are filled, so the form checks them all in one pass.
        card.findViewById(R.id.add_credit_card_submit_button).performClick();
    }

    /** Gives the driver a valid Visa card that stops working at {@code expiresAt}. */
    protected static void giveCard(OffsetDateTime expiresAt) {
        Bookings.Card card = new Bookings.Card();
        card.alias = "497010XXXXXX4455";
        card.provider = "VISA";
        card.cardholder_name = "Denise Petit";
        card.status = "valid";
        card.expires_at = expiresAt;
        // The expiry date is the day before the moment the card stops working.
        card.expiration_date = expiresAt.minusDays(1);
        // Cards are keyed by the driver's user id, so this replaces any card she already has.
        server.store().bookings.cards.put(server.store().userByEmail(DRIVER).id, card);
    }

    private static String call(String method, String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.apiUrl() + path).openConnection();
            c.setRequestMethod(method);
            // Every call is made as the driver, with her token from the store.
            c.setRequestProperty("Auth-Token", server.store().userByEmail(DRIVER).token);
            // Output is enabled only when there is a body: enabling it on a GET makes
            // HttpURLConnection send a POST instead.
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // HttpURLConnection throws IOException here on an error status, so a failed call
            // surfaces as the AssertionError below, naming the method and path.
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                return out.toString("UTF-8");
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(method + " " + path, e);
        }
    }
}
