/* Stand-in for the app's backend (not available here): how the backend writes its records
 * (user, vehicle, address, rental, rental demand, review) in its answers, with the fields it
 * computes: names, photo URLs, owner and driver details, distances, reason counts. */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import standin.server.Store.Place;
import standin.server.Store.Rental;
import standin.server.Store.RentalDemand;
import standin.server.Store.Review;
import standin.server.Store.User;
import standin.server.Store.Vehicle;

final class Views {
    private static final List<String> VEHICLE_REASONS = Arrays.asList(
            "driver_vehicle_easy_to_find", "driver_vehicle_good_condition", "driver_vehicle_clean");

    private final Store store;
    private final String baseUrl;

    Views(Store store, String baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    /** The user as the backend sends it; the token only to the user it belongs to. */
    JsonObject user(User u, String token) {
        JsonObject o = Json.tree(u);
        Json.put(o, "name", join(u.first_name, u.last_name));
        o.addProperty("device_exists", store.deviceRegistered(u));
        Json.put(o, "authentication_token", token);
        return o;
    }

    JsonObject vehicle(Vehicle v) {
        JsonObject o = Json.tree(v);
        o.addProperty("main_owner_id", v.owner_id);
        JsonArray urls = new JsonArray();
        JsonArray ids = new JsonArray();
        for (Store.Photo p : v.photos) {
            urls.add(photoUrl(p.id, false));
            ids.add(p.id);
            if (Boolean.TRUE.equals(p.main)) o.addProperty("thumbnail_url", photoUrl(p.id, true));
        }
        if (!o.has("thumbnail_url") && !v.photos.isEmpty()) o.addProperty("thumbnail_url", photoUrl(v.photos.get(0).id, true));
        o.add("pictures_url", urls);
        o.add("photo_ids", ids);
        JsonObject reasons = new JsonObject();
        for (String reason : VEHICLE_REASONS) reasons.addProperty(reason, 0);
        for (Review r : reviewsOfVehicle(v)) {
            for (String reason : r.reasons) {
                if (reasons.has(reason)) reasons.addProperty(reason, reasons.get(reason).getAsInt() + 1);
            }
        }
        o.add("reasons_count", reasons);
        return o;
    }

    JsonObject photo(Store.Photo p) {
        JsonObject o = Json.tree(p);
        o.addProperty("image_url", photoUrl(p.id, false));
        o.addProperty("thumbnail_url", photoUrl(p.id, true));
        return o;
    }

    String photoUrl(int photoId, boolean thumbnail) {
        return baseUrl + "photos/" + photoId + (thumbnail ? "-thumb" : "") + ".png";
    }

    /**
     * An address; with a searched point, its distance from it, and the shown position moved by up
     * to about 300 m (the exact one is only given to the driver of a rental).
     */
    JsonObject place(Place p, Double fromLat, Double fromLng) {
        JsonObject o = Json.tree(p);
        double shift = ((p.id * 7919) % 601 - 300) / 111_000.0;
        o.addProperty("fake_latitude", p.latitude + shift);
        o.addProperty("fake_longitude", p.longitude - shift);
        if (fromLat != null && fromLng != null) {
            o.addProperty("distance", Math.round(Store.meters(fromLat, fromLng, p.latitude, p.longitude)));
        }
        return o;
    }

    /** Reviews left by drivers on the vehicle's rentals. */
    List<Review> reviewsOfVehicle(Vehicle v) {
        List<Review> out = new java.util.ArrayList<>();
        for (Review r : store.reviews) {
            Rental rental = store.rental(r.rental_id);
            if (rental != null && rental.vehicle_id.equals(v.id) && r.author_id.equals(rental.driver_id)) out.add(r);
        }
        return out;
    }

    JsonObject review(Review r) {
        User author = store.user(r.author_id);
        JsonObject o = Json.tree(r);
        o.add("user", Json.obj("first_name", author.first_name, "last_name", author.last_name));
        return o;
    }

    JsonObject rental(Rental r) {
        Vehicle v = store.vehicle(r.vehicle_id);
        User driver = store.user(r.driver_id);
        User owner = store.user(v.owner_id);
        Place p = store.place(v, r.address_id);
        JsonObject address = p == null ? null : Json.obj("latitude", p.latitude, "longitude", p.longitude,
                "address", p.address, "address_complement", p.address_complement);
        JsonObject o = Json.tree(r);
        Json.put(o, "start_address", address);
        Json.put(o, "end_address", address);
        Json.put(o, "driver_first_name", driver.first_name);
        Json.put(o, "driver_last_name", driver.last_name);
        Json.put(o, "driver_email", driver.email);
        Json.put(o, "driver_phone", driver.cell_phone);
        Json.put(o, "owner_first_name", owner.first_name);
        Json.put(o, "owner_last_name", owner.last_name);
        Json.put(o, "owner_email", owner.email);
        Json.put(o, "owner_phone", owner.cell_phone);
        Json.put(o, "box_behavior", v.box_behavior);
        Json.put(o, "carsharing", Boolean.TRUE.equals(v.carsharing));
        if (r.cancellation_fee_cents == null) Json.put(o, "cancellation_fee_cents", DriverHandler.feeIfCancelledNow(store, r));
        Json.put(o, "contract_url", DriverHandler.documentUrl(baseUrl, r, "contract"));
        Json.put(o, "edl_url", DriverHandler.documentUrl(baseUrl, r, "condition_report"));
        o.add("vehicle", vehicle(v));
        return o;
    }

    JsonObject rentalDemand(RentalDemand d) {
        Vehicle v = store.vehicle(d.vehicle_id);
        Place p = store.place(v, d.address_id);
        JsonObject o = Json.tree(d);
        if (p != null) {
            if (d.start_address == null) {
                Json.put(o, "start_address", p.address);
                Json.put(o, "end_address", p.address);
                Json.put(o, "start_address_complement", p.address_complement);
            }
            Json.put(o, "start_address_latitude", p.latitude);
            Json.put(o, "start_address_longitude", p.longitude);
        }
        Json.put(o, "box_behavior", v.box_behavior);
        Json.put(o, "carsharing", Boolean.TRUE.equals(v.carsharing));
        o.add("vehicle", vehicle(v));
        return o;
    }

    private static String join(String first, String last) {
        if (first == null) return last;
        return last == null ? first : first + " " + last;
    }
}
