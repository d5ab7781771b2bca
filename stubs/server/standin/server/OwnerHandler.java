/* Stand-in for the app's backend (not available here): what the owner's screens call: one rental
 * demand (read, modified by the owner, accepted into a rental, refused or cancelled), its pricing
 * category, one rental (read; its cancellation rule), the chat messages of a rental or a demand, the owner's
 * vehicle, and the web links (statement, personal info...) the app opens, with their pages. */
package standin.server;

import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import static standin.server.VehicleOwnerHandler.escape;
import static standin.server.VehicleOwnerHandler.page;

import standin.server.Store.Amounts;
import standin.server.Store.ChatMessage;
import standin.server.Store.Place;
import standin.server.Store.Rental;
import standin.server.Store.RentalDemand;
import standin.server.Store.User;
import standin.server.Store.Vehicle;

final class OwnerHandler {
    /** Demand states the owner or the driver can still act on. */
    private static final List<String> OPEN_DEMANDS = Arrays.asList("pending", "waiting_for_driver_acceptation", "waiting_for_driver_certification");
    /** Rental states that can still be cancelled (the car is not handed over yet). */
    private static final List<String> CANCELLABLE_RENTALS = Arrays.asList("pending_preauth", "preauth_failed", "pending", "wait_for_driver");
    private static final List<String> LINK_CONTEXTS = Arrays.asList("statement", "offers", "payment_card_details", "personal_info",
            "feedback", "contact", "driver_certification", "vehicle_edit", "vehicle_damage_report");

    private OwnerHandler() {
    }

    static void register(Router r) {
        r.add("GET", "/api/user/rental_demands/{id}", c -> Reply.ok(Json.obj("rental_demand", c.views.rentalDemand(demand(c)))))
                .add("PUT", "/api/user/rental_demands/{id}", OwnerHandler::updateDemand)
                .add("DELETE", "/api/user/rental_demands/{id}", OwnerHandler::cancelDemand)
                .add("GET", "/api/user/rental_demands/{id}/pricing_category",
                        c -> Reply.ok(Json.obj("pricing_category", c.store.pricing(c.store.vehicle(demand(c).vehicle_id).pricing_category_id))))
                .add("GET", "/api/user/rental_demands/{id}/messages", c -> messages(c, "RentalDemand", demand(c).id))
                .add("POST", "/api/user/rental_demands/{id}/messages", c -> {
                    RentalDemand d = demand(c);
                    return send(c, "RentalDemand", d.id, d.driver_id, d.vehicle_id);
                })
                .add("PUT", "/api/user/rental_demands/{id}/messages/read", c -> read(c, "RentalDemand", demand(c).id))
                .add("GET", "/api/user/rentals/{id}", c -> Reply.ok(Json.obj("rental", c.views.rental(rental(c)))))
                .add("GET", "/api/user/rentals/{id}/messages", c -> messages(c, "Rental", rental(c).id))
                .add("POST", "/api/user/rentals/{id}/messages", c -> {
                    Rental rental = rental(c);
                    return send(c, "Rental", rental.id, rental.driver_id, rental.vehicle_id);
                })
                .add("PUT", "/api/user/rentals/{id}/messages/read", c -> read(c, "Rental", rental(c).id))
                .add("GET", "/api/user/vehicles/{vehicle_id}", c -> Reply.ok(Json.obj("vehicle", c.views.vehicle(ownVehicle(c)))))
                .add("POST", "/api/user/links", OwnerHandler::link)
                .add("GET", "/account/{context}", OwnerHandler::accountPage);
    }

    private static boolean owns(Store store, User user, Integer vehicleId) {
        return store.vehicle(vehicleId).owner_id.equals(user.id);
    }

    /** The demand of the path, when the caller is its driver or the vehicle's owner; else a 404. */
    private static RentalDemand demand(Call c) {
        User me = c.user();
        RentalDemand d = c.store.rentalDemand(c.id("id"));
        if (d == null || !d.driver_id.equals(me.id) && !owns(c.store, me, d.vehicle_id)) throw ApiError.notFound("Rental demand " + c.param("id"));
        return d;
    }

    private static Rental rental(Call c) {
        User me = c.user();
        Rental r = c.store.rental(c.id("id"));
        if (r == null || !r.driver_id.equals(me.id) && !owns(c.store, me, r.vehicle_id)) throw ApiError.notFound("Rental " + c.param("id"));
        return r;
    }

    private static Vehicle ownVehicle(Call c) {
        Vehicle v = c.store.vehicle(c.id("vehicle_id"));
        if (v == null || !v.owner_id.equals(c.user().id)) throw ApiError.notFound("Vehicle " + c.param("vehicle_id"));
        return v;
    }

    private static ApiError wrongState(RentalDemand d) {
        return ApiError.invalid("rentaldemand_status_invalid", "The rental demand is " + d.status, "status");
    }

    /**
     * PUT user/rental_demands/{id}: {"rental_demand":{"action":"accept"}} accepts the demand (the
     * owner a pending one, the driver one the owner changed) into a rental waiting for the
     * driver's pre-authorisation, or, while the driver is not certified, into a demand waiting
     * for that; any other body is the owner's change of dates, addresses and
     * additional information, which the driver then has to accept.
     */
    static Reply updateDemand(Call c) {
        RentalDemand d = demand(c);
        JsonObject sent = c.part("rental_demand");
        boolean owner = owns(c.store, c.user(), d.vehicle_id);
        Vehicle v = c.store.vehicle(d.vehicle_id);
        if (sent.has("action")) {
            if (!"accept".equals(Json.str(sent, "action"))) throw ApiError.invalid("rentaldemand_action_invalid", "Unknown action", "action");
            if (!(owner ? "pending" : "waiting_for_driver_acceptation").equals(d.status)) throw wrongState(d);
            if (d.expiration_time != null && !c.store.now().isBefore(d.expiration_time)) {
                throw ApiError.invalid("rentaldemand_expired", "The rental demand has expired", "expiration_time");
            }
            if (c.store.cover(v, d.start_time, d.end_time) == null) {
                throw ApiError.invalid("rentaldemand_vehicle_unavailable", "The vehicle is no longer available on these dates", "vehicle_id");
            }
            if (!Boolean.TRUE.equals(c.store.user(d.driver_id).certified)) {
                d.status = "waiting_for_driver_certification";
                return Reply.noContent();
            }
            Rental rental = new Rental();
            copyAmounts(d, rental);
            rental.id = c.store.newId();
            rental.driver_id = d.driver_id;
            rental.reservation_start_time = d.start_time;
            rental.reservation_end_time = d.end_time;
            rental.status = "pending_preauth";
            c.store.rentals.add(rental);
            d.status = "accepted";
            return Reply.noContent();
        }
        if (!owner) throw ApiError.notFound("Rental demand " + d.id);
        if (!"pending".equals(d.status) && !"waiting_for_driver_acceptation".equals(d.status)) throw wrongState(d);
        OffsetDateTime start = Json.date(sent, "start_time");
        OffsetDateTime end = Json.date(sent, "end_time");
        if (start == null) start = d.start_time;
        if (end == null) end = d.end_time;
        if (!end.isAfter(start)) throw ApiError.invalid("rentaldemand_end_time_on_or_after", "end_time must be after start_time", "end_time");
        if (c.store.cover(v, start, end) == null) {
            throw ApiError.invalid("rentaldemand_vehicle_unavailable", "The vehicle is not available on these dates", "start_time");
        }
        Place p = c.store.place(v, d.address_id);
        if (d.start_address == null && p != null) {
            d.start_address = p.address;
            d.end_address = p.address;
            d.start_address_complement = p.address_complement;
        }
        d.start_time = start;
        d.end_time = end;
        if (Json.str(sent, "start_address") != null) d.start_address = Json.str(sent, "start_address");
        if (Json.str(sent, "end_address") != null) d.end_address = Json.str(sent, "end_address");
        d.start_address_complement = Json.str(sent, "start_address_complement");
        c.store.fillAmounts(d, v, start, end, d.damage_waiver);
        d.status = "waiting_for_driver_acceptation";
        return Reply.noContent();
    }

    private static void copyAmounts(Amounts from, Amounts to) {
        to.vehicle_id = from.vehicle_id;
        to.address_id = from.address_id;
        to.damage_waiver = from.damage_waiver;
        to.pricing_type = from.pricing_type;
        to.reservation_amount_cents = from.reservation_amount_cents;
        to.min_driver_total_amount_cents = from.min_driver_total_amount_cents;
        to.min_owner_total_amount_cents = from.min_owner_total_amount_cents;
        to.damage_waiver_amount_cents = from.damage_waiver_amount_cents;
        to.km_package = from.km_package;
    }

    /** DELETE user/rental_demands/{id}: refused by the owner, or cancelled by the driver, while it is open. */
    static Reply cancelDemand(Call c) {
        RentalDemand d = demand(c);
        if (!OPEN_DEMANDS.contains(d.status)) throw wrongState(d);
        d.status = owns(c.store, c.user(), d.vehicle_id) ? "cancelled_by_owner" : "cancelled_by_driver";
        return Reply.noContent();
    }

    /** DELETE user/rentals/{id} (routed by DriverHandler, which adds the driver's fee): cancelled before the hand-over; answers the rental. */
    static Reply cancelRental(Call c) {
        Rental r = rental(c);
        if (!CANCELLABLE_RENTALS.contains(r.status)) {
            throw ApiError.invalid("rental_status_invalid", "A rental that is " + r.status + " can't be cancelled", "status");
        }
        r.status = "canceled";
        return Reply.ok(Json.obj("rental", c.views.rental(r)));
    }

    private static JsonObject person(User u) {
        return Json.obj("id", u.id, "first_name", u.first_name, "last_name", u.last_name);
    }

    private static JsonObject message(Store store, ChatMessage m) {
        JsonObject o = Json.obj("id", m.id, "content", m.content, "created_at", m.created_at, "read_at", m.read_at,
                "subject_type", m.subject_type, "subject_id", m.subject_id);
        o.add("sender", person(store.user(m.sender_id)));
        o.add("recipient", person(store.user(m.recipient_id)));
        return o;
    }

    /** GET …/messages: the subject's messages, newest first (the app's ChatMessageMapper turns them round). */
    static Reply messages(Call c, String type, int id) {
        List<ChatMessage> out = new ArrayList<>();
        for (ChatMessage m : c.store.chatMessages) if (type.equals(m.subject_type) && m.subject_id == id) out.add(m);
        out.sort((a, b) -> b.created_at.compareTo(a.created_at));
        return Reply.ok(Json.obj("messages", Json.array(out, m -> message(c.store, m))));
    }

    /** POST …/messages {"message":{"content"}}: from the caller to the other side (driver or owner). */
    static Reply send(Call c, String type, int id, Integer driverId, Integer vehicleId) {
        User me = c.user();
        String content = Json.str(c.part("message"), "content");
        if (content == null || content.trim().isEmpty()) throw ApiError.invalid("message_content_blank", "content is empty", "content");
        ChatMessage m = new ChatMessage();
        m.id = c.store.newId();
        m.subject_type = type;
        m.subject_id = id;
        m.sender_id = me.id;
        m.recipient_id = me.id.equals(driverId) ? c.store.vehicle(vehicleId).owner_id : driverId;
        m.content = content;
        m.created_at = c.store.now();
        c.store.chatMessages.add(m);
        return Reply.created(Json.obj("message", message(c.store, m)));
    }

    /** PUT …/messages/read: the caller's unread messages of the subject are read now. */
    static Reply read(Call c, String type, int id) {
        User me = c.user();
        for (ChatMessage m : c.store.chatMessages) {
            if (type.equals(m.subject_type) && m.subject_id == id && me.id.equals(m.recipient_id) && m.read_at == null) m.read_at = c.store.now();
        }
        return Reply.noContent();
    }

    /** POST user/links {"link":{"context","vehicle_id"}}: a one-time address on the web site for the caller. */
    static Reply link(Call c) {
        User me = c.user();
        JsonObject link = c.part("link");
        String context = Json.str(link, "context");
        if (context != null && !LINK_CONTEXTS.contains(context)) throw ApiError.invalid("link_context_invalid", "Unknown context " + context, "context");
        Integer vehicleId = Json.integer(link, "vehicle_id");
        if (vehicleId != null && (c.store.vehicle(vehicleId) == null || !owns(c.store, me, vehicleId))) throw ApiError.notFound("Vehicle " + vehicleId);
        String token = UUID.randomUUID().toString().replace("-", "");
        c.store.linkTokens.put(token, me.id);
        String url = "http://" + c.header("Host") + "/account/" + (context == null ? "home" : context)
                + (vehicleId == null ? "" : "/" + vehicleId) + "?link_token=" + token;
        return Reply.created(Json.obj("link", Json.obj("url", url)));
    }

    /**
     * GET account/{context}?link_token=…: the page a link opens, plain HTML from the store for the
     * link's user (statement: their rentals with dates and amounts; personal info; the card on file;
     * certification; offers: their long messages; feedback, contact, home: who is writing). A token
     * opens one page: unknown or used, 403.
     */
    static Reply accountPage(Call c) {
        Integer id = c.store.linkTokens.remove(String.valueOf(c.query("link_token")));
        if (id == null) throw new ApiError(403, "link_token_invalid", "This link is not valid", null);
        User u = c.store.user(id);
        StringBuilder b = new StringBuilder();
        switch (c.param("context")) {
            case "statement":
                for (Rental r : c.store.rentalsOf(u)) {
                    Vehicle v = c.store.vehicle(r.vehicle_id);
                    int cents = u.id.equals(r.driver_id) ? r.min_driver_total_amount_cents : r.min_owner_total_amount_cents;
                    b.append(String.format("<p>%s %s, %tF %<tR to %tF %<tR, %s: %d.%02d EUR</p>", escape(v.brand),
                            escape(v.model), r.reservation_start_time, r.reservation_end_time, r.status, cents / 100, cents % 100));
                }
                return page("Statement", b.length() == 0 ? "<p>No rental yet.</p>" : b.toString());
            case "personal_info":
                for (String f : new String[] {u.first_name, u.last_name, u.email, u.cell_phone, u.formatted_address}) {
                    b.append("<p>").append(escape(f)).append("</p>");
                }
                return page("Personal information", b.toString());
            case "payment_card_details":
                Bookings.Card card = c.store.bookings.cards.get(u.id);
                return page("Payment card", card == null ? "<p>No card on file.</p>"
                        : String.format("<p>%s, expires %tm/%<tY, %s</p>", card.alias, card.expiration_date, card.status));
            case "driver_certification":
                return page("Driver certification", "<p>" + (Boolean.TRUE.equals(u.certified) ? "Certified" : "Not certified yet")
                        + " (" + u.driver_register_state + ")</p>");
            case "offers":
                for (Store.LongMessage m : c.store.longMessages) {
                    if (m.user_ids == null || m.user_ids.contains(u.id)) b.append("<p>").append(escape(m.title)).append("</p>");
                }
                return page("Offers", b.length() == 0 ? "<p>No offer for now.</p>" : b.toString());
            case "feedback":
            case "contact":
            case "home":
                return page("Your account", "<p>" + escape(u.first_name) + " " + escape(u.last_name) + ", " + escape(u.email) + "</p>");
            default:
                throw ApiError.notFound("Page " + c.param("context"));
        }
    }
}
