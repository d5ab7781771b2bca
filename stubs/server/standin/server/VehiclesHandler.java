/* Stand-in for the app's backend (not available here): the vehicle endpoints a driver uses: the
 * search by place, dates and filters, a vehicle's details, its reviews and a price estimation;
 * and the owner's list of vehicles. */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import standin.server.Store.Availability;
import standin.server.Store.Place;
import standin.server.Store.User;
import standin.server.Store.Vehicle;

final class VehiclesHandler {
    private VehiclesHandler() {
    }

    static void register(Router r) {
        r.add("POST", "/api/vehicles/search", VehiclesHandler::search)
                .add("GET", "/api/vehicles/{vehicle_id}", c -> Reply.ok(Json.obj("vehicle", c.views.vehicle(visible(c)))))
                .add("GET", "/api/vehicles/{vehicle_id}/reviews", VehiclesHandler::reviews)
                .add("POST", "/api/vehicles/{vehicle_id}/price_estimation", VehiclesHandler::priceEstimation)
                .add("GET", "/api/user/vehicles", c -> Reply.ok(Json.obj("vehicles", Json.array(c.store.vehiclesOf(c.user()), c.views::vehicle))));
    }

    /** The vehicle of the path; only its owner sees it before it is open to rental. */
    static Vehicle visible(Call c) {
        Vehicle v = c.store.vehicle(c.id("vehicle_id"));
        User me = c.userIfAny();
        if (v == null || !"ok".equals(v.register_state) && (me == null || !me.id.equals(v.owner_id))) {
            throw ApiError.notFound("Vehicle " + c.param("vehicle_id"));
        }
        return v;
    }

    static Reply reviews(Call c) {
        Vehicle v = visible(c);
        List<Store.Review> reviews = c.views.reviewsOfVehicle(v);
        reviews.sort(Comparator.comparing((Store.Review r) -> r.created_at).reversed());
        return Reply.ok(Json.obj("reviews", Json.array(reviews, c.views::review)));
    }

    /** POST vehicles/{id}/price_estimation {"price_estimation":{start_time, end_time}}. */
    static Reply priceEstimation(Call c) {
        Vehicle v = visible(c);
        JsonObject window = c.part("price_estimation");
        OffsetDateTime start = required(window, "start_time");
        OffsetDateTime end = required(window, "end_time");
        if (!end.isAfter(start)) throw ApiError.invalid("price_estimation_end_time_on_or_after", "end_time must be after start_time", "end_time");
        return Reply.ok(Json.obj("price_estimation", Json.tree(c.store.price(v, start, end))));
    }

    private static OffsetDateTime required(JsonObject o, String key) {
        OffsetDateTime d = Json.date(o, key);
        if (d == null) throw ApiError.invalid(key + "_blank", key + " is missing", key);
        return d;
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement item : e.getAsJsonArray()) out.add(item.getAsString());
        return out;
    }

    /** A vehicle found: its address nearest to the searched point and the availability covering the dates. */
    private static final class Match {
        final Vehicle vehicle;
        final double meters;
        final Availability availability;

        Match(Vehicle vehicle, double meters, Availability availability) {
            this.vehicle = vehicle;
            this.meters = meters;
            this.availability = availability;
        }
    }

    /**
     * POST vehicles/search {"search":{...}}. Vehicles open to rental, not the caller's, not
     * excluded, of the pricing category asked, rentable for that long and free on the dates
     * (Store.cover). Those within the radius (km, default 10) that pass every filter are the
     * results; with "similar", the others within twice the radius are. Nearest first, paged.
     * eligible_for_similar_results: a plain search found less than a page and similar ones exist.
     */
    static Reply search(Call c) {
        User me = c.userIfAny();
        JsonObject s = c.part("search");
        Double lat = Json.number(s, "latitude");
        Double lng = Json.number(s, "longitude");
        if (lat == null || lng == null) {
            throw ApiError.invalid("search_location_blank", "latitude and longitude are needed", lat == null ? "latitude" : "longitude");
        }
        OffsetDateTime start = Json.date(s, "start_time");
        OffsetDateTime end = Json.date(s, "end_time");
        if ((start == null) != (end == null)) {
            throw ApiError.invalid("search_time_blank", "start_time and end_time go together", start == null ? "start_time" : "end_time");
        }
        if (start != null && !end.isAfter(start)) {
            throw ApiError.invalid("search_end_time_on_or_after", "end_time must be after start_time", "end_time");
        }
        boolean similar = Boolean.TRUE.equals(Json.bool(s, "similar"));
        int radius = orDefault(Json.integer(s, "radius"), 10) * 1000;
        int limit = Math.max(1, orDefault(Json.integer(s, "limit"), 10));
        int page = Math.max(1, orDefault(Json.integer(s, "page"), 1));
        Integer pricingCategory = Json.integer(s, "pricing_category_id");
        List<String> excluded = strings(s, "excluded_vehicle_ids");
        List<Match> exact = new ArrayList<>();
        List<Match> loose = new ArrayList<>();
        for (Vehicle v : c.store.vehicles) {
            if (!"ok".equals(v.register_state) || v.addresses.isEmpty() || excluded.contains(String.valueOf(v.id))
                    || me != null && me.id.equals(v.owner_id)
                    || pricingCategory != null && !pricingCategory.equals(v.pricing_category_id)) {
                continue;
            }
            Availability availability = null;
            if (start != null) {
                long seconds = Duration.between(start, end).getSeconds();
                if (v.min_limit_duration_rental_in_seconds != null && seconds < v.min_limit_duration_rental_in_seconds
                        || v.max_limit_duration_rental_in_seconds != null && seconds > v.max_limit_duration_rental_in_seconds) {
                    continue;
                }
                availability = c.store.cover(v, start, end);
                if (availability == null) continue;
            }
            double meters = Double.MAX_VALUE;
            for (Place p : v.addresses) meters = Math.min(meters, Store.meters(lat, lng, p.latitude, p.longitude));
            Match match = new Match(v, meters, availability);
            if (meters <= radius && passesFilters(c.store, s, v, availability)) exact.add(match);
            else if (meters <= 2 * radius) loose.add(match);
        }
        List<Match> found = similar ? loose : exact;
        found.sort(Comparator.comparingDouble(m -> m.meters));
        JsonArray results = new JsonArray();
        for (Match m : found.subList(Math.min(found.size(), (page - 1) * limit), Math.min(found.size(), page * limit))) {
            results.add(result(c, m, lat, lng, start, end, similar));
        }
        return Reply.ok(Json.obj("page", page, "nb_results", found.size(), "limit", limit,
                "eligible_for_similar_results", !similar && exact.size() < limit && !loose.isEmpty(),
                "search_results", results));
    }

    private static boolean passesFilters(Store store, JsonObject s, Vehicle v, Availability availability) {
        Integer seats = Json.integer(s, "places_count");
        String gears = Json.str(s, "gears_type");
        List<String> critair = strings(s, "critair_types");
        List<String> categories = strings(s, "categories");
        List<String> availabilityTypes = strings(s, "availability_types");
        List<String> boxBehaviors = strings(s, "box_behaviors");
        return (seats == null || v.places_count != null && v.places_count >= seats)
                && (gears == null || gears.equals(v.gears_type))
                && (critair.isEmpty() || critair.contains(v.critair_type))
                && (categories.isEmpty() || categories.contains(v.category))
                && (availabilityTypes.isEmpty() || availability == null || availabilityTypes.contains(availability.availability_type))
                && (boxBehaviors.isEmpty() || boxBehaviors.contains(v.box_behavior))
                && (!Boolean.TRUE.equals(Json.bool(s, "quick_answer_from_owner")) || Boolean.TRUE.equals(store.user(v.owner_id).quick_answer))
                && v.options.containsAll(strings(s, "options"));
    }

    private static JsonObject result(Call c, Match m, double lat, double lng, OffsetDateTime start, OffsetDateTime end, boolean similar) {
        List<Place> places = new ArrayList<>(m.vehicle.addresses);
        places.sort(Comparator.comparingDouble(p -> Store.meters(lat, lng, p.latitude, p.longitude)));
        JsonArray addresses = new JsonArray();
        for (Place p : places) addresses.add(c.views.place(p, lat, lng));
        return Json.obj("estimated_price_cents", start == null ? null : c.store.price(m.vehicle, start, end).amount_cents,
                "quick_answer_from_owner", Boolean.TRUE.equals(c.store.user(m.vehicle.owner_id).quick_answer),
                "similar", similar,
                "addresses", addresses,
                "vehicle", c.views.vehicle(m.vehicle),
                "availability", m.availability);
    }

    private static int orDefault(Integer value, int otherwise) {
        return value == null ? otherwise : value;
    }
}
