/* Stand-in for the app's backend (not available here): the lists the dashboards and badges load at
 * start: the user's rentals, rental demands (with the app's filters) and chat rooms. */
package standin.server;

import com.google.gson.JsonArray;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.server.Store.ChatMessage;
import standin.server.Store.Rental;
import standin.server.Store.RentalDemand;
import standin.server.Store.User;

final class RentalsHandler {
    private RentalsHandler() {
    }

    static void register(Router r) {
        r.add("GET", "/api/user/rentals", RentalsHandler::rentals)
                .add("GET", "/api/user/rental_demands", RentalsHandler::rentalDemands)
                .add("GET", "/api/user/chat_rooms", RentalsHandler::chatRooms);
    }

    /** GET user/rentals[?status[]=...]: the user's rentals as driver or owner, by start time. */
    static Reply rentals(Call c) {
        List<String> statuses = c.queryAll("status[]");
        List<Rental> out = new ArrayList<>();
        for (Rental r : c.store.rentalsOf(c.user())) if (statuses.isEmpty() || statuses.contains(r.status)) out.add(r);
        out.sort(Comparator.comparing((Rental r) -> r.reservation_start_time));
        return Reply.ok(Json.obj("rentals", Json.array(out, c.views::rental)));
    }

    /**
     * GET user/rental_demands with filters[status] (or filters[status][]), filters[after_expiration_time],
     * filters[after_start_time], filters[before_start_time]; empty filters are no filter.
     */
    static Reply rentalDemands(Call c) {
        User user = c.user();
        List<String> statuses = new ArrayList<>(c.queryAll("filters[status][]"));
        String status = c.query("filters[status]");
        if (status != null && !status.isEmpty()) statuses.add(status);
        OffsetDateTime afterExpiration = queryDate(c, "filters[after_expiration_time]");
        OffsetDateTime afterStart = queryDate(c, "filters[after_start_time]");
        OffsetDateTime beforeStart = queryDate(c, "filters[before_start_time]");
        List<RentalDemand> out = new ArrayList<>();
        for (RentalDemand d : c.store.rentalDemandsOf(user)) {
            if ((statuses.isEmpty() || statuses.contains(d.status))
                    && (afterExpiration == null || d.expiration_time != null && d.expiration_time.isAfter(afterExpiration))
                    && (afterStart == null || d.start_time.isAfter(afterStart))
                    && (beforeStart == null || d.start_time.isBefore(beforeStart))) {
                out.add(d);
            }
        }
        out.sort(Comparator.comparing((RentalDemand d) -> d.start_time));
        return Reply.ok(Json.obj("rental_demands", Json.array(out, c.views::rentalDemand)));
    }

    private static OffsetDateTime queryDate(Call c, String name) {
        String value = c.query(name);
        if (value == null || value.isEmpty()) return null;
        OffsetDateTime date = Json.parseDate(value, null);
        if (date == null) throw ApiError.invalid("filters_invalid", name + " is not a date", name);
        return date;
    }

    /** GET user/chat_rooms: one per rental or demand the user wrote or got messages on, with the unread count. */
    static Reply chatRooms(Call c) {
        User user = c.user();
        Map<String, int[]> unread = new LinkedHashMap<>();
        for (ChatMessage m : c.store.chatMessages) {
            if (!user.id.equals(m.sender_id) && !user.id.equals(m.recipient_id)) continue;
            int[] count = unread.computeIfAbsent(m.subject_type + "/" + m.subject_id, k -> new int[1]);
            if (user.id.equals(m.recipient_id) && m.read_at == null) count[0]++;
        }
        JsonArray rooms = new JsonArray();
        for (Map.Entry<String, int[]> room : unread.entrySet()) {
            String[] subject = room.getKey().split("/");
            rooms.add(Json.obj("subject_type", subject[0], "subject_id", Integer.valueOf(subject[1]), "unread", room.getValue()[0]));
        }
        return Reply.ok(Json.obj("chat_rooms", rooms));
    }
}
