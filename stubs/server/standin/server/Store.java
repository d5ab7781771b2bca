/* Stand-in for the app's backend (not available here): its in-memory database. Loaded from
 * seed.json (users, devices, vehicles with addresses, photos and availabilities, rentals, rental
 * demands, chat messages, reviews, long messages, push messages, pricing categories, CGU, version
 * check), then changed by the requests. Record fields are named as on the wire; fields marked
 * @Internal are the store's own and never sent. */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import standin.server.Json.Internal;

public final class Store {
    /** Rental states that hold the vehicle. */
    static final Set<String> HOLDING_RENTALS = new HashSet<>(Arrays.asList(
            "pending_preauth", "pending", "wait_for_driver", "check_in", "in_progress", "check_out", "locking"));
    static final Set<String> CLOSED_AVAILABILITIES = new HashSet<>(Arrays.asList("UNAVAILABLE", "MAINTENANCE", "RESERVED"));

    public final List<PricingCategory> pricingCategories;
    public final List<User> users;
    public final List<Device> devices;
    public final List<Vehicle> vehicles;
    public final List<Rental> rentals;
    public final List<RentalDemand> rentalDemands;
    public final List<ChatMessage> chatMessages;
    public final List<Review> reviews;
    public final List<LongMessage> longMessages;
    public final List<PushMessage> pushMessages;
    /** The vehicle registry the licence-plate lookup reads (seed "registered_plates"). */
    public final List<RegisteredPlate> registeredPlates;
    /** The licence-plate lookups owners made, found or not (VehicleOwnerHandler). */
    public final List<LicensePlateDetail> licensePlateDetails = new ArrayList<>();
    /** The SMS the backend sent (codes included), newest last. */
    public final List<Sms> smsSent = new ArrayList<>();
    /** Auth tokens → user id. */
    public final Map<String, Integer> tokens = new HashMap<>();
    /** Link tokens of POST user/links → user id, until an account page opens with it. */
    public final Map<String, Integer> linkTokens = new HashMap<>();
    /** What Google and Facebook hold about their accounts, "provider:uid" → e-mail: the backend reads it with the account's token. */
    public final Map<String, String> providerEmails = new HashMap<>();
    public Cgu cgu;
    public JsonObject versionCheck;
    /** Rental locks, payment cards and the billing service (BookingHandler). */
    public final Bookings bookings = new Bookings();

    private final ZoneId zone;
    private final Gson reader;
    private Clock clock;
    private int lastId = 1000;

    private Store(JsonObject seed, Clock clock) {
        this.clock = clock;
        this.zone = ZoneId.of(seed.has("time_zone") ? seed.get("time_zone").getAsString() : "Europe/Paris");
        this.reader = Json.reader(this);
        pricingCategories = list(seed, "pricing_categories", PricingCategory.class);
        users = list(seed, "users", User.class);
        devices = list(seed, "devices", Device.class);
        vehicles = list(seed, "vehicles", Vehicle.class);
        rentals = list(seed, "rentals", Rental.class);
        rentalDemands = list(seed, "rental_demands", RentalDemand.class);
        chatMessages = list(seed, "chat_messages", ChatMessage.class);
        reviews = list(seed, "reviews", Review.class);
        longMessages = list(seed, "long_messages", LongMessage.class);
        pushMessages = list(seed, "push_messages", PushMessage.class);
        registeredPlates = list(seed, "registered_plates", RegisteredPlate.class);
        cgu = reader.fromJson(seed.get("cgu"), Cgu.class);
        versionCheck = seed.getAsJsonObject("version_check");
        for (User u : users) if (u.token != null) tokens.put(u.token, u.id);
        for (Rental r : rentals) {
            if (r.reservation_amount_cents == null) fillAmounts(r, vehicle(r.vehicle_id), r.reservation_start_time, r.reservation_end_time, r.damage_waiver);
        }
        for (RentalDemand d : rentalDemands) {
            if (d.reservation_amount_cents == null) fillAmounts(d, vehicle(d.vehicle_id), d.start_time, d.end_time, d.damage_waiver);
        }
    }

    /** The store from the seed on the class path (standin/server/seed.json), on the system clock. */
    public static Store fromSeed() {
        return fromSeed(Clock.systemUTC());
    }

    public static Store fromSeed(Clock clock) {
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) throw new IllegalStateException("standin/server/seed.json is not on the class path");
        return load(new InputStreamReader(in, StandardCharsets.UTF_8), clock);
    }

    public static Store load(Reader seed, Clock clock) {
        return new Store(new JsonParser().parse(seed).getAsJsonObject(), clock);
    }

    private <T> List<T> list(JsonObject seed, String key, Class<T> type) {
        List<T> out = new ArrayList<>();
        JsonArray items = seed.getAsJsonArray(key);
        if (items != null) for (JsonElement item : items) out.add(reader.fromJson(item, type));
        return out;
    }

    Gson reader() {
        return reader;
    }

    public OffsetDateTime now() {
        return OffsetDateTime.now(clock).atZoneSameInstant(zone).toOffsetDateTime();
    }

    public ZoneId zone() {
        return zone;
    }

    public void setClock(Clock clock) {
        this.clock = clock;
    }

    public int newId() {
        return ++lastId;
    }

    // ---- users

    public User user(Integer id) {
        for (User u : users) if (u.id.equals(id)) return u;
        return null;
    }

    public User userByEmail(String email) {
        for (User u : users) if (u.email != null && u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    public User userByToken(String token) {
        return token == null ? null : user(tokens.get(token));
    }

    public User userBySocial(String provider, String uid) {
        for (User u : users) {
            for (Social s : u.social) if (s.provider.equals(provider) && s.uid.equals(uid)) return u;
        }
        return null;
    }

    public String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return token;
    }

    public Device device(String uniqueId) {
        for (Device d : devices) if (d.unique_id.equals(uniqueId)) return d;
        return null;
    }

    /** Whether the user has a device verified by SMS code. */
    public boolean deviceRegistered(User user) {
        for (Device d : devices) if (d.user_id.equals(user.id) && Boolean.TRUE.equals(d.verified)) return true;
        return false;
    }

    // ---- vehicles

    public Vehicle vehicle(Integer id) {
        for (Vehicle v : vehicles) if (v.id.equals(id)) return v;
        return null;
    }

    public List<Vehicle> vehiclesOf(User owner) {
        List<Vehicle> out = new ArrayList<>();
        for (Vehicle v : vehicles) if (v.owner_id.equals(owner.id)) out.add(v);
        return out;
    }

    /** The vehicle's address of that id, else its first one. */
    public Place place(Vehicle v, Integer addressId) {
        for (Place p : v.addresses) if (p.id.equals(addressId)) return p;
        return v.addresses.isEmpty() ? null : v.addresses.get(0);
    }

    public PricingCategory pricing(Integer id) {
        for (PricingCategory p : pricingCategories) if (p.id.equals(id)) return p;
        return pricingCategories.get(0);
    }

    /** The price of renting v from start to end: whole days at the daily price, the rest by the hour (at most a day's price). */
    public Price price(Vehicle v, OffsetDateTime start, OffsetDateTime end) {
        PricingCategory p = pricing(v.pricing_category_id);
        long minutes = Math.max(0, Duration.between(start, end).toMinutes());
        long days = minutes / 1440;
        long hours = (minutes % 1440 + 59) / 60;
        long chargedDays = Math.max(1, days + (hours > 0 ? 1 : 0));
        Price price = new Price();
        price.amount_cents = (int) (days * p.daily_price_cents + Math.min(hours * p.hourly_price_cents, p.daily_price_cents));
        price.km_package = (int) (chargedDays * p.km_per_day);
        price.carsharing = Boolean.TRUE.equals(v.carsharing);
        price.overtaking_distance_price_cents = p.overtaking_distance_price_cents;
        price.damage_waiver_cents = (int) (chargedDays * p.daily_damage_waiver_price_cents);
        return price;
    }

    void fillAmounts(Amounts a, Vehicle v, OffsetDateTime start, OffsetDateTime end, Boolean damageWaiver) {
        Price price = price(v, start, end);
        a.reservation_amount_cents = price.amount_cents;
        a.damage_waiver_amount_cents = Boolean.TRUE.equals(damageWaiver) ? price.damage_waiver_cents : 0;
        a.min_driver_total_amount_cents = price.amount_cents + a.damage_waiver_amount_cents;
        a.min_owner_total_amount_cents = price.amount_cents * 70 / 100;
        a.km_package = price.km_package;
    }

    /**
     * The availability that lets v be rented from start to end: open availabilities (IMMEDIATE,
     * ON_DEMAND) covering the whole window without a gap, no closed one and no rental holding the
     * vehicle overlapping it (the owner's preparation time kept around rentals). Null when v is
     * not free then. The type is ON_DEMAND when any covering availability is.
     */
    public Availability cover(Vehicle v, OffsetDateTime start, OffsetDateTime end) {
        for (Availability a : v.availabilities) {
            if (CLOSED_AVAILABILITIES.contains(a.availability_type) && overlaps(a.start_time, a.end_time, start, end)) return null;
        }
        long preparation = v.owner_preparation_time_in_seconds == null ? 0 : v.owner_preparation_time_in_seconds;
        for (Rental r : rentals) {
            if (r.vehicle_id.equals(v.id) && HOLDING_RENTALS.contains(r.status) && overlaps(
                    r.reservation_start_time.minusSeconds(preparation), r.reservation_end_time.plusSeconds(preparation), start, end)) {
                return null;
            }
        }
        List<Availability> open = new ArrayList<>();
        for (Availability a : v.availabilities) {
            if ("IMMEDIATE".equals(a.availability_type) || "ON_DEMAND".equals(a.availability_type)) open.add(a);
        }
        open.sort(Comparator.comparing(a -> a.start_time));
        OffsetDateTime reached = start;
        Availability first = null;
        boolean onDemand = false;
        for (Availability a : open) {
            if (!reached.isBefore(end)) break;
            if (!a.start_time.isAfter(reached) && a.end_time.isAfter(reached)) {
                if (first == null) first = a;
                onDemand |= "ON_DEMAND".equals(a.availability_type);
                reached = a.end_time;
            }
        }
        if (first == null || reached.isBefore(end)) return null;
        Availability covering = new Availability();
        covering.start_time = first.start_time;
        covering.end_time = reached;
        covering.availability_type = onDemand ? "ON_DEMAND" : "IMMEDIATE";
        covering.address_id = first.address_id;
        return covering;
    }

    static boolean overlaps(OffsetDateTime s1, OffsetDateTime e1, OffsetDateTime s2, OffsetDateTime e2) {
        return s1.isBefore(e2) && s2.isBefore(e1);
    }

    /** Great-circle distance in metres. */
    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    // ---- rentals, demands

    public Rental rental(Integer id) {
        for (Rental r : rentals) if (r.id.equals(id)) return r;
        return null;
    }

    public RentalDemand rentalDemand(Integer id) {
        for (RentalDemand d : rentalDemands) if (d.id.equals(id)) return d;
        return null;
    }

    /** The user's rentals, as driver or as owner of the vehicle. */
    public List<Rental> rentalsOf(User user) {
        List<Rental> out = new ArrayList<>();
        for (Rental r : rentals) if (r.driver_id.equals(user.id) || vehicle(r.vehicle_id).owner_id.equals(user.id)) out.add(r);
        return out;
    }

    public List<RentalDemand> rentalDemandsOf(User user) {
        List<RentalDemand> out = new ArrayList<>();
        for (RentalDemand d : rentalDemands) if (d.driver_id.equals(user.id) || vehicle(d.vehicle_id).owner_id.equals(user.id)) out.add(d);
        return out;
    }

    // ---- records

    public static final class User {
        public Integer id;
        public String email, user_type, first_name, last_name, cell_phone, country_code, preauth_level;
        public String address_line1, address_line2, address_locality, address_postal_code, formatted_address;
        public String driver_register_state, owner_register_state;
        public Double latitude, longitude;
        public Boolean certified, experienced_driver, tos_accepted, signed_melvatia_newsletter, signed_partners_newsletter;
        public OffsetDateTime birthday;
        @Internal public String password;
        /** A token issued at seed time, so tests and runs can call as this user at once. */
        @Internal public String token;
        @Internal public List<Social> social = new ArrayList<>();
        /** The owner answers demands quickly (search filter quick_answer_from_owner). */
        @Internal public Boolean quick_answer;
        @Internal public OffsetDateTime verified_by_customer_service_at;
    }

    public static final class Social {
        public String provider, uid;
    }

    public static final class Device {
        public String unique_id, push_token, status;
        public Integer user_id;
        /** Registered with the SMS code (POST user/devices), not only updated. */
        public Boolean verified;
    }

    public static final class Vehicle {
        public Integer id, km, year, month, places_count, doors_count, pricing_category_id, damage_report_id;
        public Integer min_limit_duration_rental_in_seconds, max_limit_duration_rental_in_seconds, owner_preparation_time_in_seconds;
        public String category, description, model, brand, immatriculation, visibility_state, gears_type, fuel_type;
        public String external_state, internal_state, critair_type, trust_mode, km_range, front_km_range;
        public String register_state, box_request_state, box_behavior;
        /** Set once the registration card is uploaded. */
        public String cg_url;
        public Boolean premium;
        public List<String> options = new ArrayList<>();
        public JsonObject internal_settings;
        @Internal public Integer owner_id;
        @Internal public Boolean carsharing;
        @Internal public List<Place> addresses = new ArrayList<>();
        @Internal public List<Availability> availabilities = new ArrayList<>();
        @Internal public List<Photo> photos = new ArrayList<>();
        @Internal public List<Document> documents = new ArrayList<>();
    }

    public static final class Place {
        public Integer id;
        public String tag, address, address_complement;
        public Double latitude, longitude;
        public Boolean on_the_fly;
    }

    public static final class Availability {
        public OffsetDateTime start_time, end_time;
        public String availability_type;
        public Integer address_id;
    }

    public static final class Photo {
        public Integer id;
        public Boolean main, is_ok;
        /** The colour of the picture served for it, "#rrggbb". */
        @Internal public String color;
        /** What was uploaded: the file's name and size in bytes. */
        @Internal public String file_name;
        @Internal public Integer size;
    }

    /** A document uploaded for a vehicle (type "cg": the registration card); its bytes are not kept. */
    public static final class Document {
        public Integer id, size;
        public String document_type, file_name, content_type;
        public OffsetDateTime created_at;
    }

    /** A vehicle in the registry: plate as printed (AB-123-CD, 1234 AB 75), brand, model, fiscal horse power. */
    public static final class RegisteredPlate {
        public String plate, brand, model;
        public Integer power;
    }

    /** One licence-plate lookup of an owner for a vehicle; what was found (nothing when brand is null). */
    public static final class LicensePlateDetail {
        public Integer id, power;
        public String brand, model, plate, status;
        @Internal public Integer vehicle_id;
        @Internal public OffsetDateTime created_at;
    }

    public static final class PricingCategory {
        public Integer id;
        public int hourly_price_cents, daily_price_cents, km_per_day, daily_damage_waiver_price_cents, overtaking_distance_price_cents;
    }

    public static final class Price {
        public Integer amount_cents, km_package, overtaking_distance_price_cents;
        public Boolean carsharing;
        @Internal public int damage_waiver_cents;
    }

    /** The amounts a rental and a rental demand carry (computed from the price when the seed leaves them out). */
    public abstract static class Amounts {
        public Integer reservation_amount_cents, min_driver_total_amount_cents, min_owner_total_amount_cents;
        public Integer damage_waiver_amount_cents, km_package;
        public String pricing_type = "regular";
        @Internal public Boolean damage_waiver;
        @Internal public Integer vehicle_id, address_id;
    }

    public static final class Rental extends Amounts {
        public Integer id, driver_id, cancellation_fee_cents;
        public OffsetDateTime reservation_start_time, reservation_end_time;
        public String status;
        @Internal public Integer start_km, end_km;
        /** The owner's code for the hand-over under way (start or close), until the driver sends it. */
        @Internal public String handshake_token, handshake_action;
    }

    public static final class RentalDemand extends Amounts {
        public Integer id, driver_id;
        public OffsetDateTime start_time, end_time, expiration_time;
        public String status, comment;
        /** Set once the owner changes the demand; until then the vehicle address stands. */
        public String start_address, end_address, start_address_complement;
    }

    public static final class ChatMessage {
        public Integer id, subject_id, sender_id, recipient_id;
        public String subject_type, content;
        public OffsetDateTime created_at, read_at;
    }

    public static final class Review {
        public Integer rental_id, grade;
        /** The driver (a review of the vehicle) or the owner (a review of the driver) of the rental. */
        @Internal public Integer author_id;
        public String feeling, public_comment;
        public OffsetDateTime created_at;
        /** Reason keys (driver_vehicle_clean, owner_vehicle_on_time, ...) counted in reasons_count. */
        @Internal public List<String> reasons = new ArrayList<>();
    }

    public static final class LongMessage {
        public Integer id, campaign_id;
        public String title, text, url, image_url;
        /** Who gets it; null: everybody. */
        @Internal public List<Integer> user_ids;
        @Internal public Set<Integer> read_by = new HashSet<>();
    }

    public static final class PushMessage {
        public Integer id, user_id;
        public String type;
        public OffsetDateTime sent_at, expires_at;
        public Boolean received;
    }

    public static final class Cgu {
        public Integer version;
        public String content, diff_content;
        public OffsetDateTime effective_date;
    }

    public static final class Sms {
        public Integer user_id;
        public String cell_phone, code, text;
        public OffsetDateTime sent_at, expires_at;
        /** Its code registers no device (any more): it did already, or it is a hand-over code. */
        public boolean used;
    }
}
