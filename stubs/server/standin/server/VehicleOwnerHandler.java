/* Stand-in for the app's backend (not available here): what an owner calls to register and run a
 * vehicle: the new vehicle and its eligibility (age, mileage), the licence-plate lookup in the
 * registry and its confirmation (horse power), the vehicle's settings, addresses and availability
 * calendar, its photos and registration card (multipart uploads), and the web forms for equipment
 * and damage report. The owner's onboarding state moves on as these steps are done. */
package standin.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import standin.server.Store.Availability;
import standin.server.Store.LicensePlateDetail;
import standin.server.Store.Photo;
import standin.server.Store.Place;
import standin.server.Store.User;
import standin.server.Store.Vehicle;

final class VehicleOwnerHandler {
    /** A vehicle is eligible while younger than this many months (13 years). */
    static final int MAX_AGE_MONTHS = 13 * 12;
    /** Fiscal horse power above which a vehicle is not taken. */
    static final int MAX_HORSE_POWER = 11;
    static final int PLATE_LOOKUPS_PER_HOUR = 5;
    static final int MAX_UPLOAD_BYTES = 10 * 1024 * 1024;
    static final int REQUIRED_PHOTOS = 3;
    static final List<String> KM_RANGES = Arrays.asList("step1", "step2", "step3", "step4", "step5");
    static final List<String> OPTIONS = Arrays.asList("ac", "gps", "radio_cd", "regulateur", "prise_usb", "vitres_electriques",
            "toit_ouvrant", "coffre_de_toit", "barres_de_toit", "porte_velo", "siege_bebe", "siege_enfant");
    private static final List<String> STATES = Arrays.asList("good", "medium", "bad");
    private static final List<String> SETTABLE_TYPES = Arrays.asList("IMMEDIATE", "ON_DEMAND", "UNAVAILABLE", "MAINTENANCE");
    /** What PUT user/vehicles/{id} may change; the rest is the backend's (state, registry data, settings). */
    private static final Set<String> EDITABLE = new HashSet<>(Arrays.asList("description", "options", "external_state", "internal_state",
            "trust_mode", "min_limit_duration_rental_in_seconds", "max_limit_duration_rental_in_seconds", "owner_preparation_time_in_seconds",
            "places_count", "doors_count", "gears_type", "fuel_type", "critair_type", "km"));
    /** Registration plates: SIV (AB-123-CD, no I, O or U) and the older FNI (1234 AB 75). */
    private static final Pattern SIV = Pattern.compile("([A-HJ-NP-TV-Z]{2})(\\d{3})([A-HJ-NP-TV-Z]{2})");
    private static final Pattern FNI = Pattern.compile("(\\d{1,4})([A-Z]{1,3})(\\d{2}|2A|2B|97[1-6])");
    private static final Pattern POSTAL_CODE = Pattern.compile("\\b(\\d{5})\\b");
    private static final Pattern LINK_TOKEN = Pattern.compile("[0-9a-f]{32}");

    private VehicleOwnerHandler() {
    }

    static void register(Router r) {
        r.add("POST", "/api/user/vehicles", VehicleOwnerHandler::create)
                .add("PUT", "/api/user/vehicles/{vehicle_id}", VehicleOwnerHandler::update)
                .add("GET", "/api/user/vehicles/{vehicle_id}/addresses",
                        c -> Reply.ok(Json.obj("addresses", Json.array(own(c).addresses, p -> c.views.place(p, null, null)))))
                .add("GET", "/api/user/vehicles/{vehicle_id}/availabilities", VehicleOwnerHandler::availabilities)
                .add("POST", "/api/user/vehicles/{vehicle_id}/availabilities", VehicleOwnerHandler::setAvailability)
                .add("GET", "/api/user/vehicles/{vehicle_id}/photos", c -> Reply.ok(Json.obj("photos", Json.array(own(c).photos, c.views::photo))))
                .add("POST", "/api/user/vehicles/{vehicle_id}/photos", VehicleOwnerHandler::uploadPhoto)
                .add("PUT", "/api/user/vehicles/{vehicle_id}/photos/{photo_id}", VehicleOwnerHandler::updatePhoto)
                .add("DELETE", "/api/user/vehicles/{vehicle_id}/photos/{photo_id}", VehicleOwnerHandler::deletePhoto)
                .add("POST", "/api/user/vehicles/{vehicle_id}/documents", VehicleOwnerHandler::uploadDocument)
                .add("POST", "/api/user/vehicles/{vehicle_id}/license_plate_details", VehicleOwnerHandler::lookUpPlate)
                .add("PUT", "/api/user/vehicles/{vehicle_id}/license_plate_details/{id}", VehicleOwnerHandler::confirmPlate)
                .add("GET", "/account/vehicle_edit/{vehicle_id}", c -> page("Equipment and description", editForm(webVehicle(c))))
                .add("POST", "/account/vehicle_edit/{vehicle_id}", VehicleOwnerHandler::saveEdit)
                .add("GET", "/account/vehicle_damage_report/{vehicle_id}", c -> page("Damage report", damageForm(webVehicle(c))))
                .add("POST", "/account/vehicle_damage_report/{vehicle_id}", VehicleOwnerHandler::saveDamageReport)
                .add("GET", "/moncompte/dashboard", c -> page("Your account", "<p>Saved.</p>"));
    }

    /** The caller's vehicle of the path; a 404 for another's. */
    static Vehicle own(Call c) {
        User me = c.user();
        Vehicle v = c.store.vehicle(c.id("vehicle_id"));
        if (v == null || !me.id.equals(v.owner_id)) throw ApiError.notFound("Vehicle " + c.param("vehicle_id"));
        return v;
    }

    // ---- the new vehicle and its eligibility

    /**
     * POST user/vehicles {"vehicle":{year, month (1-12), km_range}}. Eligible: younger than 13
     * years (the month is needed when the year alone does not tell) and less than 160 000 km
     * (step5). The vehicle takes the owner's address when the owner has one.
     */
    static Reply create(Call c) {
        User me = c.user();
        JsonObject form = c.part("vehicle");
        Integer year = Json.integer(form, "year");
        Integer month = Json.integer(form, "month");
        String km = Json.str(form, "km_range");
        OffsetDateTime now = c.store.now();
        if (year == null) throw ApiError.invalid("vehicle_year_blank", "The year is missing", "year");
        if (year > now.getYear() || year < 1900) throw ApiError.invalid("vehicle_year_invalid", "The year is not valid", "year");
        if (month != null && (month < 1 || month > 12)) throw ApiError.invalid("vehicle_month_invalid", "The month is not valid", "month");
        if (km == null) throw ApiError.invalid("vehicle_km_range_blank", "The mileage is missing", "km_range");
        if (!KM_RANGES.contains(km)) throw ApiError.invalid("vehicle_km_range_invalid", "The mileage is not valid", "km_range");
        int years = now.getYear() - year;
        if (month == null && years == MAX_AGE_MONTHS / 12) throw ApiError.invalid("vehicle_month_blank", "The month is needed for this year", "month");
        boolean oldEnough = month == null ? years >= MAX_AGE_MONTHS / 12 : years * 12 + now.getMonthValue() - month >= MAX_AGE_MONTHS;

        Vehicle v = new Vehicle();
        v.id = c.store.newId();
        v.owner_id = me.id;
        v.year = year;
        v.month = month;
        v.km_range = km;
        v.pricing_category_id = 1;
        v.box_behavior = "unknown";
        v.trust_mode = "trust";
        v.visibility_state = "very_low";
        v.carsharing = false;
        v.premium = false;
        v.internal_settings = Json.obj("required_photos_count", REQUIRED_PHOTOS);
        if (oldEnough || "step5".equals(km)) {
            v.register_state = "ineligible";
            if (!"owner_ok".equals(me.owner_register_state)) me.owner_register_state = "owner_vehicle_ineligible";
        } else {
            Place home = placeOf(c.store, me);
            if (home != null) v.addresses.add(home);
            v.register_state = home == null ? "eligibility_checked_without_address" : "eligibility_checked";
            if (!"owner_ok".equals(me.owner_register_state)) me.owner_register_state = "owner_on_vehicle_form";
        }
        c.store.vehicles.add(v);
        return Reply.created(Json.obj("vehicle", c.views.vehicle(v)));
    }

    /** The owner saved an address (PUT user): the vehicles waiting for one take it. */
    static void addressChanged(Store store, User owner) {
        for (Vehicle v : store.vehiclesOf(owner)) {
            if (!"eligibility_checked_without_address".equals(v.register_state)) continue;
            Place home = placeOf(store, owner);
            if (home == null) continue;
            v.addresses.add(home);
            v.register_state = "eligibility_checked";
        }
    }

    /** The owner's address as a vehicle address, placed where the store knows the address or its postal code; null when it can't be. */
    static Place placeOf(Store store, User u) {
        String address = u.formatted_address != null ? u.formatted_address
                : u.address_line1 == null ? null : u.address_line1 + ", " + u.address_postal_code + " " + u.address_locality;
        if (address == null || address.trim().isEmpty()) return null;
        address = address.replaceAll(",\\s*France$", "").trim();
        double[] at = geocode(store, address);
        if (at == null && u.latitude != null && u.longitude != null) at = new double[] {u.latitude, u.longitude};
        if (at == null) return null;
        Place p = new Place();
        p.id = store.newId();
        p.tag = "Home";
        p.address = address;
        p.address_complement = u.address_line2;
        p.latitude = at[0];
        p.longitude = at[1];
        p.on_the_fly = false;
        return p;
    }

    /** The position of an address: of the same address known to the store, else the middle of the known ones with its postal code. */
    private static double[] geocode(Store store, String address) {
        List<double[]> known = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Vehicle v : store.vehicles) {
            for (Place p : v.addresses) {
                if (p.latitude != null) {
                    names.add(p.address);
                    known.add(new double[] {p.latitude, p.longitude});
                }
            }
        }
        for (User u : store.users) {
            if (u.formatted_address != null && u.latitude != null) {
                names.add(u.formatted_address.replaceAll(",\\s*France$", ""));
                known.add(new double[] {u.latitude, u.longitude});
            }
        }
        for (int i = 0; i < names.size(); i++) if (names.get(i).equalsIgnoreCase(address)) return known.get(i);
        Matcher postal = POSTAL_CODE.matcher(address);
        if (!postal.find()) return null;
        double lat = 0, lng = 0;
        int n = 0;
        for (int i = 0; i < names.size(); i++) {
            Matcher m = POSTAL_CODE.matcher(names.get(i));
            if (m.find() && m.group(1).equals(postal.group(1))) {
                lat += known.get(i)[0];
                lng += known.get(i)[1];
                n++;
            }
        }
        return n == 0 ? null : new double[] {lat / n, lng / n};
    }

    // ---- licence plate

    /** The plate without spaces or dashes, upper case; null when it is neither an SIV nor an FNI plate. */
    static String normalizePlate(String plate) {
        if (plate == null) return null;
        String p = plate.replaceAll("[\\s\\-]", "").toUpperCase(Locale.ROOT);
        return SIV.matcher(p).matches() && !p.substring(2, 5).equals("000") || FNI.matcher(p).matches() ? p : null;
    }

    /** The plate as printed: AB-123-CD or 1234 AB 75. */
    static String printed(String normalized) {
        Matcher m = SIV.matcher(normalized);
        if (m.matches()) return m.group(1) + "-" + m.group(2) + "-" + m.group(3);
        m = FNI.matcher(normalized);
        return m.matches() ? m.group(1) + " " + m.group(2) + " " + m.group(3) : normalized;
    }

    /**
     * POST user/vehicles/{id}/license_plate_details {"license_plate_detail":{plate}}: the plate's
     * vehicle in the registry. Not a plate: licenseplatedetail_plate_invalid; not registered:
     * license_plate_not_found; more than 5 lookups for the vehicle within an hour:
     * too_many_license_plate_requests.
     */
    static Reply lookUpPlate(Call c) {
        Vehicle v = own(c);
        OffsetDateTime now = c.store.now();
        int recent = 0;
        for (LicensePlateDetail d : c.store.licensePlateDetails) {
            if (d.vehicle_id.equals(v.id) && d.created_at.isAfter(now.minusHours(1))) recent++;
        }
        if (recent >= PLATE_LOOKUPS_PER_HOUR) {
            throw new ApiError(429, "too_many_license_plate_requests", "Too many plates were looked up; call us", "plate");
        }
        String plate = normalizePlate(Json.str(c.part("license_plate_detail"), "plate"));
        if (plate == null) throw ApiError.invalid("licenseplatedetail_plate_invalid", "This is not a licence plate", "plate");
        LicensePlateDetail found = new LicensePlateDetail();
        found.id = c.store.newId();
        found.vehicle_id = v.id;
        found.created_at = now;
        found.plate = printed(plate);
        for (Store.RegisteredPlate r : c.store.registeredPlates) {
            if (plate.equals(normalizePlate(r.plate))) {
                found.brand = r.brand;
                found.model = r.model;
                found.power = r.power;
                found.status = "processed";
            }
        }
        c.store.licensePlateDetails.add(found);
        if (found.brand == null) throw new ApiError(404, "license_plate_not_found", "No vehicle has this plate", "plate");
        return Reply.created(Json.obj("license_plate_detail", found));
    }

    /**
     * PUT user/vehicles/{id}/license_plate_details/{id} {"license_plate_detail":{status}}: the
     * owner says it is (accepted) or is not (rejected) the vehicle. Accepted: the vehicle takes
     * the registry's brand, model and plate; above 11 horse power it is ineligible, else it waits
     * for its listing to be completed (the owner first gives their identity when they have not).
     */
    static Reply confirmPlate(Call c) {
        Vehicle v = own(c);
        LicensePlateDetail d = null;
        for (LicensePlateDetail x : c.store.licensePlateDetails) if (x.id.equals(c.id("id")) && x.vehicle_id.equals(v.id) && x.brand != null) d = x;
        if (d == null) throw ApiError.notFound("License plate detail " + c.param("id"));
        String status = Json.str(c.part("license_plate_detail"), "status");
        if (!"accepted".equals(status) && !"rejected".equals(status)) {
            throw ApiError.invalid("licenseplatedetail_status_invalid", "The status is accepted or rejected", "status");
        }
        d.status = status;
        if (status.equals("accepted")) {
            User owner = c.store.user(v.owner_id);
            v.brand = d.brand;
            v.model = d.model;
            v.immatriculation = d.plate;
            if (d.power > MAX_HORSE_POWER) {
                v.register_state = "ineligible";
                if (!"owner_ok".equals(owner.owner_register_state)) owner.owner_register_state = "owner_vehicle_ineligible";
            } else {
                v.register_state = "waiting_for_classification";
                if (!"owner_ok".equals(owner.owner_register_state)) {
                    boolean identified = owner.first_name != null && owner.last_name != null && owner.birthday != null;
                    owner.owner_register_state = identified ? "owner_waiting_first_vehicle_ok" : "owner_on_identity_form";
                }
            }
        }
        return Reply.ok(Json.obj("license_plate_detail", d));
    }

    // ---- settings

    /** PUT user/vehicles/{id} {"vehicle":{...}}: the owner's settings; the state and registry data are the backend's. */
    static Reply update(Call c) {
        Vehicle v = own(c);
        JsonObject changes = c.part("vehicle");
        for (String key : Arrays.asList("external_state", "internal_state")) {
            String s = Json.str(changes, key);
            if (s != null && !STATES.contains(s)) throw ApiError.invalid("vehicle_" + key + "_invalid", key + " is not valid", key);
        }
        String trust = Json.str(changes, "trust_mode");
        if (trust != null && !trust.equals("trust") && !trust.equals("deactivated")) {
            throw ApiError.invalid("vehicle_trust_mode_invalid", "trust_mode is not valid", "trust_mode");
        }
        if (changes.has("options") && changes.get("options").isJsonArray()) {
            for (com.google.gson.JsonElement o : changes.getAsJsonArray("options")) {
                if (!OPTIONS.contains(o.getAsString())) throw ApiError.invalid("vehicle_options_invalid", o.getAsString() + " is not an option", "options");
            }
        }
        Integer min = changes.has("min_limit_duration_rental_in_seconds") ? Json.integer(changes, "min_limit_duration_rental_in_seconds") : v.min_limit_duration_rental_in_seconds;
        Integer max = changes.has("max_limit_duration_rental_in_seconds") ? Json.integer(changes, "max_limit_duration_rental_in_seconds") : v.max_limit_duration_rental_in_seconds;
        if (min != null && max != null && min > max) {
            throw ApiError.invalid("vehicle_max_limit_duration_rental_in_seconds_invalid", "The longest rental is shorter than the shortest", "max_limit_duration_rental_in_seconds");
        }
        Set<String> readOnly = new HashSet<>();
        for (String key : changes.keySet()) if (!EDITABLE.contains(key)) readOnly.add(key);
        Json.merge(v, changes, readOnly, c.store.reader());
        listingChanged(c.store, v);
        return Reply.ok(Json.obj("vehicle", c.views.vehicle(v)));
    }

    /**
     * After a change to a listing under way (after the plate): its visibility from the sections
     * done (photos, description, registration card, damage report: 4 medium, 2 or 3 low, else very
     * low); all done: the vehicle is listed (ok, or search_engine_incomplete without a placed
     * address) and an owner waiting for it is registered.
     */
    static void listingChanged(Store store, Vehicle v) {
        if (!Arrays.asList("waiting_for_classification", "search_engine_incomplete", "ok").contains(v.register_state)) return;
        int required = v.internal_settings != null && v.internal_settings.has("required_photos_count")
                ? v.internal_settings.get("required_photos_count").getAsInt() : REQUIRED_PHOTOS;
        int done = (v.photos.size() >= required ? 1 : 0) + (v.description != null && !v.description.trim().isEmpty() ? 1 : 0)
                + (v.cg_url != null ? 1 : 0) + (v.damage_report_id != null ? 1 : 0);
        v.visibility_state = done == 4 ? "medium" : done >= 2 ? "low" : "very_low";
        if (done < 4 || "ok".equals(v.register_state)) return;
        v.register_state = v.addresses.isEmpty() ? "search_engine_incomplete" : "ok";
        User owner = store.user(v.owner_id);
        if ("owner_waiting_first_vehicle_ok".equals(owner.owner_register_state)) owner.owner_register_state = "owner_ok";
    }

    // ---- availabilities

    /** GET user/vehicles/{id}/availabilities?start_time&end_time[&address_id]: those overlapping the window, with the rentals (RESERVED). */
    static Reply availabilities(Call c) {
        Vehicle v = own(c);
        OffsetDateTime start = queryDate(c, "start_time");
        OffsetDateTime end = queryDate(c, "end_time");
        String address = c.query("address_id");
        List<Availability> out = new ArrayList<>();
        for (Availability a : v.availabilities) {
            if (Store.overlaps(a.start_time, a.end_time, start, end) && (address == null || address.equals(String.valueOf(a.address_id)))) out.add(a);
        }
        for (Store.Rental r : c.store.rentals) {
            if (r.vehicle_id.equals(v.id) && Store.HOLDING_RENTALS.contains(r.status)
                    && Store.overlaps(r.reservation_start_time, r.reservation_end_time, start, end)
                    && (address == null || address.equals(String.valueOf(r.address_id)))) {
                out.add(availability(r.reservation_start_time, r.reservation_end_time, "RESERVED", r.address_id));
            }
        }
        out.sort(Comparator.comparing(a -> a.start_time));
        return Reply.ok(Json.obj("availabilities", Json.array(out, Json::tree)));
    }

    private static OffsetDateTime queryDate(Call c, String key) {
        String s = c.query(key);
        if (s == null) throw ApiError.invalid(key + "_blank", key + " is missing", key);
        OffsetDateTime d = Json.parseDate(s, null);
        if (d == null) throw ApiError.invalid(key + "_invalid", key + " is not a date", key);
        return d;
    }

    /**
     * POST user/vehicles/{id}/availabilities {"availability":{start_time, end_time,
     * availability_type, address_id}}: the vehicle takes that type over the window, in place of
     * what it had then (availabilities cut around it); touching ones of the same type and address
     * join. Instant booking (IMMEDIATE) needs one of the vehicle's addresses; on request
     * (ON_DEMAND) takes one or, with none (or -1), any of them; closed types take none. Nothing
     * may start before the current hour.
     */
    static Reply setAvailability(Call c) {
        Vehicle v = own(c);
        JsonObject form = c.part("availability");
        OffsetDateTime start = Json.date(form, "start_time");
        OffsetDateTime end = Json.date(form, "end_time");
        String type = Json.str(form, "availability_type");
        Integer addressId = Json.integer(form, "address_id");
        if (start == null || end == null) throw ApiError.invalid("availability_time_blank", "start_time and end_time are needed", start == null ? "start_time" : "end_time");
        if (!end.isAfter(start)) throw ApiError.invalid("availability_end_time_on_or_after", "end_time must be after start_time", "end_time");
        if (start.isBefore(c.store.now().truncatedTo(ChronoUnit.HOURS))) {
            throw ApiError.invalid("availability_start_time_in_the_past", "An availability can't start in the past", "start_time");
        }
        if (!SETTABLE_TYPES.contains(type)) throw ApiError.invalid("availability_availability_type_invalid", "Not a type an owner sets", "availability_type");
        boolean anyAddress = addressId == null || addressId == -1;
        boolean open = type.equals("IMMEDIATE") || type.equals("ON_DEMAND");
        if (open && !(anyAddress && type.equals("ON_DEMAND")) && v.addresses.stream().noneMatch(p -> p.id.equals(addressId))) {
            throw ApiError.invalid("availability_address_id_invalid", "Not an address of this vehicle", "address_id");
        }
        List<Availability> kept = new ArrayList<>();
        for (Availability a : v.availabilities) {
            if (!Store.overlaps(a.start_time, a.end_time, start, end)) {
                kept.add(a);
                continue;
            }
            if (a.start_time.isBefore(start)) kept.add(availability(a.start_time, start, a.availability_type, a.address_id));
            if (a.end_time.isAfter(end)) kept.add(availability(end, a.end_time, a.availability_type, a.address_id));
        }
        Availability added = availability(start, end, type, open && !anyAddress ? addressId : null);
        kept.add(added);
        kept.sort(Comparator.comparing(a -> a.start_time));
        List<Availability> joined = new ArrayList<>();
        for (Availability a : kept) {
            Availability last = joined.isEmpty() ? null : joined.get(joined.size() - 1);
            if (last != null && last.end_time.isEqual(a.start_time) && last.availability_type.equals(a.availability_type)
                    && java.util.Objects.equals(last.address_id, a.address_id)) {
                last.end_time = a.end_time;
            } else {
                joined.add(a);
            }
        }
        v.availabilities.clear();
        v.availabilities.addAll(joined);
        return Reply.created(Json.obj("availability", added));
    }

    private static Availability availability(OffsetDateTime start, OffsetDateTime end, String type, Integer addressId) {
        Availability a = new Availability();
        a.start_time = start;
        a.end_time = end;
        a.availability_type = type;
        a.address_id = addressId;
        return a;
    }

    // ---- photos and documents

    /** One part of a multipart/form-data body. */
    static final class Part {
        String fileName, contentType;
        byte[] data;
    }

    /** The parts of a multipart/form-data body by name; a 400 when the body is not one. */
    static Map<String, Part> parts(Call c) {
        String type = c.header("Content-Type");
        Matcher b = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (b == null || !type.startsWith("multipart/form-data") || !b.find()) {
            throw new ApiError(400, "multipart_expected", "The body is not multipart/form-data", null);
        }
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        int at = indexOf(c.body, delimiter, 0);
        while (at >= 0) {
            int from = at + delimiter.length;
            if (from + 1 < c.body.length && c.body[from] == '-' && c.body[from + 1] == '-') break;
            from += 2;
            int next = indexOf(c.body, delimiter, from);
            if (next < 0) break;
            int headersEnd = indexOf(c.body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), from);
            if (headersEnd < 0 || headersEnd > next) break;
            String headers = new String(c.body, from, headersEnd - from, StandardCharsets.UTF_8);
            Part part = new Part();
            part.data = Arrays.copyOfRange(c.body, headersEnd + 4, next - 2);
            String name = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    Matcher n = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(line);
                    if (n.find()) name = n.group(1);
                    Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(line);
                    if (f.find()) part.fileName = f.group(1);
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (name != null) parts.put(name, part);
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A file part of an upload: there, an image, not empty and at most 10 MB. */
    private static Part image(Map<String, Part> parts, String name, String field) {
        Part p = parts.get(name);
        if (p == null || p.data.length == 0) throw ApiError.invalid(field + "_blank", "The file is missing", name);
        if (p.contentType == null || !p.contentType.startsWith("image/")) {
            throw ApiError.invalid(field + "_content_type_invalid", "The file is not a picture", name);
        }
        if (p.data.length > MAX_UPLOAD_BYTES) throw ApiError.invalid(field + "_size_too_big", "The file is larger than 10 MB", name);
        return p;
    }

    /** POST user/vehicles/{id}/photos, multipart photo[image]: a photo (the first one is the main one), served in a colour of its bytes. */
    static Reply uploadPhoto(Call c) {
        Vehicle v = own(c);
        Part image = image(parts(c), "photo[image]", "photo_image");
        Photo p = new Photo();
        p.id = c.store.newId();
        p.main = v.photos.stream().noneMatch(x -> Boolean.TRUE.equals(x.main));
        p.is_ok = true;
        CRC32 crc = new CRC32();
        crc.update(image.data);
        p.color = String.format("#%06x", crc.getValue() & 0xffffff);
        p.file_name = image.fileName;
        p.size = image.data.length;
        v.photos.add(p);
        listingChanged(c.store, v);
        return Reply.created(Json.obj("photo", c.views.photo(p)));
    }

    private static Photo photo(Call c, Vehicle v) {
        for (Photo p : v.photos) if (p.id.equals(c.id("photo_id"))) return p;
        throw ApiError.notFound("Photo " + c.param("photo_id"));
    }

    /** PUT user/vehicles/{id}/photos/{id} {"photo":{main}}: main true makes it the one main photo; a main photo stays main until another is chosen. */
    static Reply updatePhoto(Call c) {
        Vehicle v = own(c);
        Photo p = photo(c, v);
        Boolean main = Json.bool(c.part("photo"), "main");
        if (Boolean.TRUE.equals(main)) for (Photo x : v.photos) x.main = x == p;
        return Reply.ok(Json.obj("photo", c.views.photo(p)));
    }

    /** DELETE user/vehicles/{id}/photos/{id}: without it, the first photo left becomes the main one. */
    static Reply deletePhoto(Call c) {
        Vehicle v = own(c);
        Photo p = photo(c, v);
        v.photos.remove(p);
        if (Boolean.TRUE.equals(p.main) && !v.photos.isEmpty()) v.photos.get(0).main = true;
        listingChanged(c.store, v);
        return Reply.noContent();
    }

    /** POST user/vehicles/{id}/documents, multipart document[document_type] ("cg": the registration card) and document[document]. */
    static Reply uploadDocument(Call c) {
        Vehicle v = own(c);
        Map<String, Part> parts = parts(c);
        Part type = parts.get("document[document_type]");
        String documentType = type == null ? null : new String(type.data, StandardCharsets.UTF_8).trim();
        if (!"cg".equals(documentType)) throw ApiError.invalid("document_document_type_invalid", "Not a document type", "document_type");
        Part file = image(parts, "document[document]", "document_document");
        Store.Document d = new Store.Document();
        d.id = c.store.newId();
        d.document_type = documentType;
        d.file_name = file.fileName;
        d.content_type = file.contentType;
        d.size = file.data.length;
        d.created_at = c.store.now();
        v.documents.removeIf(x -> x.document_type.equals(documentType));
        v.documents.add(d);
        v.cg_url = "http://" + c.header("Host") + "/documents/vehicles/" + v.id + "/" + d.id;
        listingChanged(c.store, v);
        return Reply.created(Json.obj("document", d));
    }

    // ---- web forms (the pages the links of POST user/links open)

    /** The vehicle of a web form, reached with the link's token (link_token in the query; the form posts back to the same address). */
    private static Vehicle webVehicle(Call c) {
        String token = c.query("link_token");
        if (token == null || !LINK_TOKEN.matcher(token).matches()) throw new ApiError(403, "link_token_invalid", "This link is not valid", null);
        Vehicle v = c.store.vehicle(c.id("vehicle_id"));
        if (v == null) throw ApiError.notFound("Vehicle " + c.param("vehicle_id"));
        return v;
    }

    static Reply page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + body + "</body></html>";
        return Reply.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    private static String editForm(Vehicle v) {
        StringBuilder f = new StringBuilder("<form method=\"post\">");
        f.append("<textarea name=\"description\">").append(escape(v.description)).append("</textarea>");
        for (String o : OPTIONS) {
            f.append("<label><input type=\"checkbox\" name=\"options\" value=\"").append(o).append('"')
                    .append(v.options.contains(o) ? " checked" : "").append(">").append(o).append("</label>");
        }
        return f.append("<button>Save</button></form>").toString();
    }

    private static String damageForm(Vehicle v) {
        return "<p>" + escape(v.brand + " " + v.model + " " + v.immatriculation) + "</p><form method=\"post\"><textarea name=\"damages\"></textarea>"
                + "<input type=\"file\" name=\"photos\" accept=\"image/*\"><button>Save</button></form>";
    }

    /** POST account/vehicle_edit/{id} (form: description, options): saved, then on to the account dashboard. */
    static Reply saveEdit(Call c) {
        Vehicle v = webVehicle(c);
        Map<String, List<String>> form = Call.parseQuery(c.bodyText());
        List<String> options = form.getOrDefault("options", new ArrayList<>());
        for (String o : options) if (!OPTIONS.contains(o)) throw ApiError.invalid("vehicle_options_invalid", o + " is not an option", "options");
        String description = form.containsKey("description") ? form.get("description").get(0).trim() : null;
        if (description == null || description.isEmpty()) throw ApiError.invalid("vehicle_description_blank", "Describe the vehicle", "description");
        v.description = description;
        v.options = new ArrayList<>(options);
        listingChanged(c.store, v);
        return Reply.redirect("/moncompte/dashboard");
    }

    /** POST account/vehicle_damage_report/{id} (form: damages): the report is made, then on to the account dashboard. */
    static Reply saveDamageReport(Call c) {
        Vehicle v = webVehicle(c);
        v.damage_report_id = c.store.newId();
        listingChanged(c.store, v);
        return Reply.redirect("/moncompte/dashboard");
    }
}
