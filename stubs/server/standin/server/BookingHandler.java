/* Stand-in for the app's backend and its billing service (not available here): booking a vehicle.
 * Rental locks (create, message, damage waiver, pricing category, confirmation into a rental or a
 * rental demand), the driver's payment card (registration, creation after tokenisation, 3-D Secure
 * validation), and the billing service's pages: the card tokenisation page the app posts the card
 * form to, and the bank's 3-D Secure page, which sends the driver back to the app's site. The
 * billing result of an instant booking goes out on a Pusher channel. */
package standin.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import standin.server.Bookings.Card;
import standin.server.Bookings.CardAuthorization;
import standin.server.Bookings.CardRegistration;
import standin.server.Bookings.RentalLock;
import standin.server.Store.Availability;
import standin.server.Store.Rental;
import standin.server.Store.RentalDemand;
import standin.server.Store.User;
import standin.server.Store.Vehicle;

final class BookingHandler {
    /** Where the bank's 3-D Secure page sends the driver back: the page of the app's site its web view waits for. */
    static final String SECURE_MODE_RETURN_URL = "https://www.carrental.example/payment/card_authorization";
    static final String BILLING_EVENT = "billing_status";

    private BookingHandler() {
    }

    static void register(Router r) {
        r.add("POST", "/api/user/rental_locks", BookingHandler::createLock)
                .add("PUT", "/api/user/rental_locks/{lock_id}", BookingHandler::updateLock)
                .add("GET", "/api/user/rental_locks/{lock_id}/pricing_category", BookingHandler::pricingCategory)
                .add("POST", "/api/user/rental_locks/{lock_id}/rental_lock_confirmation", BookingHandler::confirmLock)
                .add("POST", "/api/user/card/registration", BookingHandler::registerCard)
                .add("POST", "/api/user/card", BookingHandler::createCard)
                .add("PUT", "/api/user/card", BookingHandler::validateCard)
                .add("GET", "/api/user/card", BookingHandler::card)
                .add("POST", "/card-page/registrations/{registration_id}", BookingHandler::tokenize)
                .add("GET", "/card-page/authorizations/{authorization_id}", BookingHandler::secureMode);
    }

    // ---- rental locks

    /**
     * POST user/rental_locks {"rental_lock":{vehicle_id, address_id, start_time, end_time}}: the
     * vehicle is held for the caller while they book, if it is free then (Store.cover), the caller
     * holds no rental then and no other driver holds a lock on it.
     */
    static Reply createLock(Call c) {
        User me = c.user();
        JsonObject l = c.part("rental_lock");
        Vehicle v = c.store.vehicle(Json.integer(l, "vehicle_id"));
        if (v == null || !"ok".equals(v.register_state)) throw ApiError.notFound("Vehicle " + Json.str(l, "vehicle_id"));
        Integer addressId = Json.integer(l, "address_id");
        if (v.addresses.stream().noneMatch(p -> p.id.equals(addressId))) {
            throw ApiError.invalid("rentallock_address_id_invalid", "The address is not the vehicle's", "address_id");
        }
        OffsetDateTime start = required(l, "start_time");
        OffsetDateTime end = required(l, "end_time");
        if (!end.isAfter(start)) throw ApiError.invalid("rentallock_end_time_on_or_after", "end_time must be after start_time", "end_time");
        Availability availability = c.store.cover(v, start, end);
        if (availability == null || v.owner_id.equals(me.id)) {
            throw ApiError.invalid("rentallock_vehicle_unavailable", "The vehicle is not available on these dates", "vehicle_id");
        }
        if (holdsRental(c.store, me, start, end)) {
            throw ApiError.invalid("rentallock_start_time_conflicting_rentals", "You have a rental on these dates", "start_time");
        }
        OffsetDateTime now = c.store.now();
        for (RentalLock other : c.store.bookings.rentalLocks) {
            if (other.vehicle_id.equals(v.id) && !other.driver_id.equals(me.id) && other.expires_at.isAfter(now)
                    && Store.overlaps(other.start_time, other.end_time, start, end)) {
                throw ApiError.invalid("rentallock_start_time_conflicting_rental_locks", "Another driver is booking the vehicle", "start_time");
            }
        }
        RentalLock lock = new RentalLock();
        lock.id = c.store.newId();
        lock.driver_id = me.id;
        lock.vehicle_id = v.id;
        lock.address_id = addressId;
        lock.start_time = start;
        lock.end_time = end;
        lock.comment = Json.str(l, "comment");
        lock.damage_waiver = Json.bool(l, "damage_waiver");
        lock.availability_type = availability.availability_type;
        lock.expires_at = now.plusMinutes(Bookings.LOCK_MINUTES);
        fillAmounts(c.store, lock);
        c.store.bookings.rentalLocks.add(lock);
        return Reply.created(Json.obj("rental_lock", Json.tree(lock)));
    }

    /** PUT user/rental_locks/{id}: the message to the owner and the damage waiver choice; the amounts follow. */
    static Reply updateLock(Call c) {
        RentalLock lock = ownLock(c);
        JsonObject l = c.part("rental_lock");
        String comment = Json.str(l, "comment");
        if (comment != null) lock.comment = comment;
        Boolean damageWaiver = Json.bool(l, "damage_waiver");
        if (damageWaiver != null) lock.damage_waiver = damageWaiver;
        fillAmounts(c.store, lock);
        return Reply.ok(Json.obj("rental_lock", Json.tree(lock)));
    }

    /** GET user/rental_locks/{id}/pricing_category: the locked vehicle's prices. */
    static Reply pricingCategory(Call c) {
        RentalLock lock = ownLock(c);
        return Reply.ok(Json.obj("pricing_category", Json.tree(c.store.pricing(c.store.vehicle(lock.vehicle_id).pricing_category_id))));
    }

    /**
     * POST user/rental_locks/{id}/rental_lock_confirmation. The vehicle must still be free, the
     * driver hold no rental on the dates, and their card be valid and not expire before the end
     * (a card expiring by the start: "…expires_within_4_days_before_rental"; during the rental:
     * "…expires_after_end_time"). An instantly bookable lock becomes a rental whose billing result
     * goes out on a Pusher channel (success when the billing service is paid); an on-demand one
     * becomes a rental demand the owner answers.
     */
    static Reply confirmLock(Call c) {
        User me = c.user();
        RentalLock lock = ownLock(c);
        Store store = c.store;
        boolean instant = "IMMEDIATE".equals(lock.availability_type);
        String prefix = instant ? "rental" : "rentaldemand";
        if (store.cover(store.vehicle(lock.vehicle_id), lock.start_time, lock.end_time) == null) {
            throw ApiError.invalid(prefix + "_vehicle_unavailable", "The vehicle is no longer available on these dates", "vehicle_id");
        }
        if (holdsRental(store, me, lock.start_time, lock.end_time)) {
            throw ApiError.invalid("rental_reservation_start_time_large_other_rental_same_hours", "You have a rental on these dates", "reservation_start_time");
        }
        Card card = store.bookings.cards.get(me.id);
        if (card == null || !"valid".equals(card.status)) {
            throw ApiError.invalid(prefix + "_driver_no_credit_card", "No valid payment card", "driver");
        }
        if (!card.expires_at.isAfter(lock.start_time)) {
            throw ApiError.invalid(prefix + "_driver_credit_card_expires_within_4_days_before_rental", "The card expires before the rental", "driver");
        }
        if (card.expires_at.isBefore(lock.end_time)) {
            throw ApiError.invalid(prefix + "_driver_credit_card_expires_after_end_time", "The card expires during the rental", "driver");
        }
        store.bookings.rentalLocks.remove(lock);
        JsonObject confirmation;
        if (instant) {
            Rental rental = new Rental();
            copy(lock, rental);
            rental.id = store.newId();
            rental.driver_id = me.id;
            rental.reservation_start_time = lock.start_time;
            rental.reservation_end_time = lock.end_time;
            boolean paid = store.bookings.paid;
            rental.status = paid ? "pending" : "preauth_failed";
            store.rentals.add(rental);
            String channel = "rental-" + rental.id + "-billing";
            store.bookings.publish(channel, BILLING_EVENT, Json.obj("status", paid ? "success" : "failure").toString());
            confirmation = Json.obj("resource_type", "Rental", "resource_id", rental.id,
                    "subscribable", Json.obj("channel", channel, "event", BILLING_EVENT));
        } else {
            RentalDemand demand = new RentalDemand();
            copy(lock, demand);
            demand.id = store.newId();
            demand.driver_id = me.id;
            demand.start_time = lock.start_time;
            demand.end_time = lock.end_time;
            demand.status = "pending";
            demand.comment = lock.comment;
            OffsetDateTime answerBy = store.now().plusHours(24);
            demand.expiration_time = answerBy.isBefore(lock.start_time) ? answerBy : lock.start_time;
            store.rentalDemands.add(demand);
            confirmation = Json.obj("resource_type", "RentalDemand", "resource_id", demand.id);
        }
        return Reply.created(Json.obj("rental_lock_confirmation", confirmation));
    }

    private static RentalLock ownLock(Call c) {
        RentalLock lock = c.store.bookings.rentalLock(c.id("lock_id"));
        if (lock == null || !lock.driver_id.equals(c.user().id)) throw ApiError.notFound("Rental lock " + c.param("lock_id"));
        return lock;
    }

    private static boolean holdsRental(Store store, User driver, OffsetDateTime start, OffsetDateTime end) {
        for (Rental r : store.rentals) {
            if (r.driver_id.equals(driver.id) && Store.HOLDING_RENTALS.contains(r.status)
                    && Store.overlaps(r.reservation_start_time, r.reservation_end_time, start, end)) {
                return true;
            }
        }
        return false;
    }

    private static void fillAmounts(Store store, RentalLock lock) {
        Store.Price price = store.price(store.vehicle(lock.vehicle_id), lock.start_time, lock.end_time);
        lock.reservation_amount_cents = price.amount_cents;
        lock.damage_waiver_amount_cents = Boolean.TRUE.equals(lock.damage_waiver) ? price.damage_waiver_cents : 0;
        lock.min_driver_total_amount_cents = lock.reservation_amount_cents + lock.damage_waiver_amount_cents;
        lock.km_package = price.km_package;
        lock.carsharing = price.carsharing;
    }

    private static void copy(RentalLock lock, Store.Amounts to) {
        to.vehicle_id = lock.vehicle_id;
        to.address_id = lock.address_id;
        to.damage_waiver = Boolean.TRUE.equals(lock.damage_waiver);
        to.reservation_amount_cents = lock.reservation_amount_cents;
        to.damage_waiver_amount_cents = lock.damage_waiver_amount_cents;
        to.min_driver_total_amount_cents = lock.min_driver_total_amount_cents;
        to.min_owner_total_amount_cents = lock.reservation_amount_cents * 70 / 100;
        to.km_package = lock.km_package;
    }

    private static OffsetDateTime required(JsonObject o, String key) {
        OffsetDateTime d = Json.date(o, key);
        if (d == null) throw ApiError.invalid("rentallock_" + key + "_blank", key + " is missing", key);
        return d;
    }

    // ---- payment card

    /** POST user/card/registration: a registration on the card page, with the data the app posts the card form with. */
    static Reply registerCard(Call c) {
        CardRegistration registration = new CardRegistration();
        registration.id = c.store.newId();
        registration.user_id = c.user().id;
        registration.preregistration_data = UUID.randomUUID().toString().replace("-", "");
        registration.access_key = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        c.store.bookings.cardRegistrations.add(registration);
        return Reply.created(Json.obj("card_registration", Json.obj(
                "id", registration.id,
                "preregistration_data", registration.preregistration_data,
                "access_key", registration.access_key,
                "registration_url", site(c) + "card-page/registrations/" + registration.id)));
    }

    /**
     * POST user/card {"card":{tokenized_data, registration_id, cardholder_name}}: the card the page
     * tokenised for this registration, pre-authorised by the billing service (refused unless paid).
     * A Mastercard asks for 3-D Secure: the card stays "unknown" with the bank's page to go through.
     */
    static Reply createCard(Call c) {
        User me = c.user();
        JsonObject body = c.part("card");
        CardRegistration registration = c.store.bookings.cardRegistration(Json.str(body, "registration_id"));
        String tokenized = Json.str(body, "tokenized_data");
        if (registration == null || registration.user_id != me.id || registration.token == null || !registration.token.equals(tokenized)) {
            throw ApiError.invalid("card_registration_id_invalid", "No card was tokenised for this registration", "registration_id");
        }
        registration.token = null;
        if (!c.store.bookings.paid) {
            throw ApiError.invalid("card_alias_invalid", "The card was refused at pre-authorisation", "card");
        }
        Card card = new Card();
        card.alias = registration.number.substring(0, 6) + "XXXXXX" + registration.number.substring(registration.number.length() - 4);
        card.provider = provider(registration.number);
        card.cardholder_name = Json.str(body, "cardholder_name");
        YearMonth expiry = YearMonth.of(2000 + Integer.parseInt(registration.expiry.substring(2)), Integer.parseInt(registration.expiry.substring(0, 2)));
        card.expiration_date = expiry.atEndOfMonth().atTime(12, 0).atZone(c.store.zone()).toOffsetDateTime();
        card.expires_at = expiry.plusMonths(1).atDay(1).atStartOfDay(c.store.zone()).toOffsetDateTime();
        if ("MASTERCARD".equals(card.provider)) {
            CardAuthorization authorization = new CardAuthorization();
            authorization.id = c.store.newId();
            authorization.user_id = me.id;
            c.store.bookings.cardAuthorizations.add(authorization);
            card.status = "unknown";
            card.card_authorization_id = authorization.id;
            card.card_authorization_url = site(c) + "card-page/authorizations/" + authorization.id;
        } else {
            card.status = "valid";
        }
        c.store.bookings.cards.put(me.id, card);
        return Reply.created(Json.obj("card", Json.tree(card)));
    }

    /** PUT user/card {"card":{card_authorization_id}}: the card is valid once the bank's page confirmed that authorisation. */
    static Reply validateCard(Call c) {
        User me = c.user();
        Integer id = Json.integer(c.part("card"), "card_authorization_id");
        CardAuthorization authorization = c.store.bookings.cardAuthorization(id);
        Card card = c.store.bookings.cards.get(me.id);
        if (authorization == null || authorization.user_id != me.id || !authorization.confirmed
                || card == null || !id.equals(card.card_authorization_id)) {
            throw ApiError.invalid("card_card_authorization_id_invalid", "This 3-D Secure authorisation was not confirmed", "card_authorization_id");
        }
        card.status = "valid";
        card.card_authorization_id = null;
        card.card_authorization_url = null;
        return Reply.ok(Json.obj("card", Json.tree(card)));
    }

    static Reply card(Call c) {
        Card card = c.store.bookings.cards.get(c.user().id);
        if (card == null) throw ApiError.notFound("Card");
        return Reply.ok(Json.obj("card", Json.tree(card)));
    }

    // ---- the billing service's pages

    /**
     * POST card-page/registrations/{id}, the card form (data, accessKeyRef, cardNumber,
     * cardExpirationDate MMYY, cardCvx): answers "data=<token>", or "errorCode=<code>": 105206 the
     * registration data do not match or were used, 105202 the number is not a Visa or Mastercard
     * number (length, Luhn), 105203 the expiry is not a month to come, 105204 the CVC is not 3 digits.
     */
    static Reply tokenize(Call c) {
        Map<String, List<String>> form = Call.parseQuery(c.bodyText());
        CardRegistration registration = c.store.bookings.cardRegistration(c.param("registration_id"));
        String number = field(form, "cardNumber");
        String expiry = field(form, "cardExpirationDate");
        String answer;
        if (registration == null || registration.number != null
                || !registration.preregistration_data.equals(field(form, "data"))
                || !registration.access_key.equals(field(form, "accessKeyRef"))) {
            answer = "errorCode=105206";
        } else if (!number.matches("\\d{13,19}") || !luhn(number) || provider(number) == null) {
            answer = "errorCode=105202";
        } else if (!expiry.matches("(0[1-9]|1[0-2])\\d\\d") || !YearMonth.of(2000 + Integer.parseInt(expiry.substring(2)),
                Integer.parseInt(expiry.substring(0, 2))).plusMonths(1).atDay(1).atStartOfDay(c.store.zone()).toOffsetDateTime().isAfter(c.store.now())) {
            answer = "errorCode=105203";
        } else if (!field(form, "cardCvx").matches("\\d{3}")) {
            answer = "errorCode=105204";
        } else {
            registration.number = number;
            registration.expiry = expiry;
            registration.token = "data=" + UUID.randomUUID().toString().replace("-", "");
            answer = registration.token;
        }
        return Reply.bytes("text/plain; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
    }

    /** GET card-page/authorizations/{id}: the bank's 3-D Secure page confirms the authorisation and sends the driver back to the app's site. */
    static Reply secureMode(Call c) {
        CardAuthorization authorization = c.store.bookings.cardAuthorization(c.id("authorization_id"));
        if (authorization == null) throw ApiError.notFound("Authorization " + c.param("authorization_id"));
        authorization.confirmed = true;
        return Reply.redirect(SECURE_MODE_RETURN_URL + "?card_authorization_id=" + authorization.id);
    }

    private static String field(Map<String, List<String>> form, String name) {
        List<String> values = form.get(name);
        return values == null || values.isEmpty() ? "" : values.get(0);
    }

    /** VISA (4…), MASTERCARD (51…55…, 2221…2720…), else null. */
    static String provider(String number) {
        if (number.startsWith("4")) return "VISA";
        int two = Integer.parseInt(number.substring(0, 2));
        int four = Integer.parseInt(number.substring(0, 4));
        return two >= 51 && two <= 55 || four >= 2221 && four <= 2720 ? "MASTERCARD" : null;
    }

    static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** This server as the caller reached it (the pages the backend hands out are served here too). */
    private static String site(Call c) {
        return "http://" + c.header("Host") + "/";
    }
}
