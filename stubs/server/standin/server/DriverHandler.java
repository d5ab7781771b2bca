/* Stand-in for the app's backend (not available here): what the driver's rental screens call
 * beside the owner's: a rental's pricing category, the driver's cancellation with its fee, the
 * start and close hand-over (the owner asks for a code, with the odometer where the car has no
 * box; the driver sends the code scanned from the owner's phone, or the owner has it sent to the
 * driver's phone by SMS) and the rental documents. */
package standin.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import standin.server.Store.Rental;
import standin.server.Store.User;
import standin.server.Store.Vehicle;

final class DriverHandler {
    /** Paid rentals whose cancellation by the driver may cost a fee (not yet handed over). */
    private static final List<String> PAID_RENTALS = Arrays.asList("pending", "wait_for_driver");
    /** A driver cancelling a paid rental less than this before its start pays the fee. */
    static final Duration LATE_CANCELLATION = Duration.ofHours(48);
    private static final Random CODES = new Random();

    private DriverHandler() {
    }

    /** Registered before OwnerHandler: the cancellation here records the driver's fee, then the owner's rules apply. */
    static void register(Router r) {
        r.add("GET", "/api/user/rentals/{id}/pricing_category",
                        c -> Reply.ok(Json.obj("pricing_category", c.store.pricing(c.store.vehicle(rental(c).vehicle_id).pricing_category_id))))
                .add("DELETE", "/api/user/rentals/{id}", DriverHandler::cancel)
                .add("PUT", "/api/user/rentals/{id}", DriverHandler::handshake)
                .add("POST", "/api/user/rentals/{id}/sms", DriverHandler::handshakeSms)
                .add("GET", "/documents/rentals/{id}/{name}", DriverHandler::document);
    }

    private static Rental rental(Call c) {
        User me = c.user();
        Rental r = c.store.rental(c.id("id"));
        if (r == null || !r.driver_id.equals(me.id) && !c.store.vehicle(r.vehicle_id).owner_id.equals(me.id)) {
            throw ApiError.notFound("Rental " + c.param("id"));
        }
        return r;
    }

    /**
     * The fee the driver would pay by cancelling now: half the reservation amount for a paid rental
     * starting within 48 hours (or already started), else none.
     */
    static int feeIfCancelledNow(Store store, Rental r) {
        if (!PAID_RENTALS.contains(r.status) || r.reservation_amount_cents == null) return 0;
        boolean late = Duration.between(store.now(), r.reservation_start_time).compareTo(LATE_CANCELLATION) < 0;
        return late ? r.reservation_amount_cents / 2 : 0;
    }

    /** DELETE user/rentals/{id}: as the owner's cancellation; the driver is charged the fee of the moment. */
    static Reply cancel(Call c) {
        Rental r = rental(c);
        int fee = r.driver_id.equals(c.user().id) ? feeIfCancelledNow(c.store, r) : 0;
        OwnerHandler.cancelRental(c);
        r.cancellation_fee_cents = fee;
        return Reply.ok(Json.obj("rental", c.views.rental(r)));
    }

    /**
     * PUT user/rentals/{id} {"rental":{"action":"start"|"close", "token", "start_km", "end_km"}}.
     * From the owner: a new code for the hand-over, answered as rental.token; a car without the
     * access box needs the odometer (start_km not below the car's, end_km not below start_km).
     * From the driver: the code the owner showed; a wait_for_driver rental is then in_progress, an
     * in_progress one closed (the car's odometer set from end_km).
     */
    static Reply handshake(Call c) {
        Rental r = rental(c);
        User me = c.user();
        JsonObject sent = c.part("rental");
        String action = Json.str(sent, "action");
        if (!"start".equals(action) && !"close".equals(action)) throw ApiError.invalid("rental_action_invalid", "Unknown action", "action");
        String expected = "start".equals(action) ? "wait_for_driver" : "in_progress";
        if (!expected.equals(r.status)) {
            throw ApiError.invalid("rental_status_invalid", "A rental that is " + r.status + " can't " + action, "status");
        }
        Vehicle v = c.store.vehicle(r.vehicle_id);
        if (v.owner_id.equals(me.id)) {
            if (!"access".equals(v.box_behavior)) readOdometer(sent, action, r, v);
            r.handshake_action = action;
            r.handshake_token = String.format("%06d", CODES.nextInt(1_000_000));
            JsonObject view = c.views.rental(r);
            view.addProperty("token", r.handshake_token);
            return Reply.ok(Json.obj("rental", view));
        }
        String token = Json.str(sent, "token");
        if (token == null) throw ApiError.invalid("rental_token_missing", "The owner's code is missing", "token");
        if (!action.equals(r.handshake_action) || !token.equals(r.handshake_token)) {
            throw ApiError.invalid("rental_token_invalid", "The code does not match the owner's", "token");
        }
        r.handshake_token = null;
        r.handshake_action = null;
        if ("start".equals(action)) {
            r.status = "in_progress";
        } else {
            r.status = "closed";
            if (r.end_km != null) v.km = r.end_km;
        }
        return Reply.ok(Json.obj("rental", c.views.rental(r)));
    }

    /**
     * POST user/rentals/{id}/sms {"sms":{"context":"start"|"close"}}: the owner's code of the
     * hand-over under way for that action sent by SMS to the driver's phone (kept in
     * Store.smsSent). Only the vehicle's owner may; none under way: rental_handshake_not_requested.
     */
    static Reply handshakeSms(Call c) {
        Rental r = rental(c);
        if (!c.store.vehicle(r.vehicle_id).owner_id.equals(c.user().id)) {
            throw new ApiError(403, "rental_sms_forbidden", "Only the owner sends the hand-over code", null);
        }
        String context = Json.str(c.part("sms"), "context");
        if (!"start".equals(context) && !"close".equals(context)) throw ApiError.invalid("sms_context_invalid", "Unknown context", "context");
        if (r.handshake_token == null || !context.equals(r.handshake_action)) {
            throw ApiError.invalid("rental_handshake_not_requested", "No hand-over code to " + context + " this rental", "context");
        }
        User driver = c.store.user(r.driver_id);
        if (driver.cell_phone == null) throw ApiError.invalid("driver_cell_phone_blank", "The driver has no phone number", "cell_phone");
        Store.Sms sms = new Store.Sms();
        sms.user_id = driver.id;
        sms.cell_phone = driver.cell_phone;
        sms.code = r.handshake_token;
        sms.text = "Code to " + ("start".equals(context) ? "start" : "end") + " rental " + r.id + ": " + sms.code;
        sms.sent_at = c.store.now();
        sms.used = true;
        c.store.smsSent.add(sms);
        return Reply.noContent();
    }

    private static void readOdometer(JsonObject sent, String action, Rental r, Vehicle v) {
        if ("start".equals(action)) {
            Integer km = Json.integer(sent, "start_km");
            if (km == null) throw ApiError.invalid("rental_start_km_missing", "start_km is missing", "start_km");
            if (v.km != null && km < v.km) {
                throw ApiError.invalid("rental_start_km_start_km_lower_than_vehicle_odometer", "start_km is below the car's odometer", "start_km");
            }
            r.start_km = km;
        } else {
            Integer km = Json.integer(sent, "end_km");
            if (km == null) throw ApiError.invalid("rental_end_km_missing", "end_km is missing", "end_km");
            if (r.start_km != null && km < r.start_km) {
                throw ApiError.invalid("rental_end_km_end_km_inferior_start_km", "end_km is below start_km", "end_km");
            }
            r.end_km = km;
        }
    }

    /** GET documents/rentals/{id}/contract.pdf or condition_report.pdf: a one-page PDF naming the rental. */
    static Reply document(Call c) {
        Rental r = c.store.rental(c.id("id"));
        String name = c.param("name");
        if (r == null || !name.equals("contract.pdf") && !name.equals("condition_report.pdf")) throw ApiError.notFound("Document " + name);
        Vehicle v = c.store.vehicle(r.vehicle_id);
        String title = (name.startsWith("contract") ? "Rental contract " : "Condition report ") + r.id + " - " + v.brand + " " + v.model;
        return Reply.bytes("application/pdf", pdf(title));
    }

    /** The documents of a rental once it is paid: contract and condition report. */
    static String documentUrl(String baseUrl, Rental r, String name) {
        boolean paid = !Arrays.asList("pending_preauth", "preauth_failed", "canceled").contains(r.status);
        return paid ? baseUrl + "documents/rentals/" + r.id + "/" + name + ".pdf" : null;
    }

    private static byte[] pdf(String text) {
        String stream = "BT /F1 14 Tf 50 780 Td (" + text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
