/* Stand-in for the Google Maps web services (not available here): place autocomplete, matched
 * against the addresses and cities of the store (vehicle addresses, users' addresses), and the
 * time zone of a position at a time, from the zone rules of the region it lies in. Served under
 * /maps/api/, the base the app's melvatia.mapsApiUrl setting names. */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.time.Instant;
import java.time.ZoneId;
import java.time.zone.ZoneRules;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MapsHandler {
    private static final Pattern POSTAL_TOWN = Pattern.compile("\\b(\\d{5}) ([^,]+)");
    private static final int MAX_PREDICTIONS = 5;

    /** Regions with their zone: south, west, north, east bounds. */
    private static final Object[][] REGIONS = {
            {14.35, -61.25, 14.90, -60.80, "America/Martinique"},
            {15.80, -61.85, 16.55, -61.00, "America/Guadeloupe"},
            {41.30, -5.20, 51.10, 9.60, "Europe/Paris"},
    };

    private MapsHandler() {
    }

    static void register(Router r) {
        r.add("GET", "/maps/api/place/autocomplete/json", MapsHandler::autocomplete)
                .add("GET", "/maps/api/timezone/json", MapsHandler::timezone);
    }

    /** A place the autocomplete knows: its description, country code and whether it is a town. */
    private static final class Known {
        final String description, country;
        final boolean town;

        Known(String description, String country, boolean town) {
            this.description = description;
            this.country = country;
            this.town = town;
        }
    }

    /** Country of a French postal code: 971 Guadeloupe, 972 Martinique, else France. */
    private static String countryOf(String postalCode) {
        if (postalCode.startsWith("971")) return "gp";
        if (postalCode.startsWith("972")) return "mq";
        return "fr";
    }

    private static String countryName(String code) {
        return new Locale("", code.toUpperCase(Locale.ROOT)).getDisplayCountry(Locale.ENGLISH);
    }

    /** The store's addresses (with their country named) and the towns they are in, each once. */
    private static List<Known> places(Store store) {
        Map<String, Known> out = new LinkedHashMap<>();
        List<String> addresses = new ArrayList<>();
        for (Store.Vehicle v : store.vehicles) for (Store.Place p : v.addresses) if (p.address != null) addresses.add(p.address);
        for (Store.User u : store.users) if (u.formatted_address != null) addresses.add(u.formatted_address);
        for (String address : addresses) {
            Matcher m = POSTAL_TOWN.matcher(address);
            if (!m.find()) continue;
            String country = countryOf(m.group(1));
            String name = countryName(country);
            String full = address.endsWith(", " + name) ? address : address + ", " + name;
            out.putIfAbsent(key(full), new Known(full, country, false));
            String town = m.group(2).trim() + ", " + name;
            out.putIfAbsent(key(town), new Known(town, country, true));
        }
        return new ArrayList<>(out.values());
    }

    /** Lower case, accents and punctuation dropped. */
    private static String key(String text) {
        String plain = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return plain.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", " ").trim();
    }

    /** Each word of the input starts a word of the description (the last one may be partly typed). */
    private static boolean matches(String input, String description) {
        List<String> words = Arrays.asList(key(description).split(" "));
        for (String typed : key(input).split(" ")) {
            boolean found = false;
            for (String word : words) found |= word.startsWith(typed);
            if (!found) return false;
        }
        return true;
    }

    private static Reply status(String status, String message) {
        return Reply.ok(Json.obj("predictions", new JsonArray(), "status", status, "error_message", message));
    }

    /**
     * GET place/autocomplete/json?input=...&components=country:fr|country:gp|...&types=address|(cities):
     * the known places matching the input, in the countries asked, towns first.
     */
    static Reply autocomplete(Call c) {
        String input = c.query("input");
        if (input == null || key(input).isEmpty()) return status("INVALID_REQUEST", "input is missing");
        List<String> countries = new ArrayList<>();
        String components = c.query("components");
        if (components != null) {
            for (String part : components.split("\\|")) {
                if (part.startsWith("country:")) countries.add(part.substring("country:".length()).toLowerCase(Locale.ROOT));
            }
        }
        String types = c.query("types");
        List<Known> found = new ArrayList<>();
        for (Known k : places(c.store)) {
            if ((countries.isEmpty() || countries.contains(k.country))
                    && !("address".equals(types) && k.town) && !("(cities)".equals(types) && !k.town)
                    && matches(input, k.description)) {
                found.add(k);
            }
        }
        found.sort((a, b) -> Boolean.compare(b.town, a.town));
        JsonArray predictions = new JsonArray();
        for (Known k : found.subList(0, Math.min(MAX_PREDICTIONS, found.size()))) {
            JsonArray kinds = new JsonArray();
            for (String kind : k.town ? new String[] {"locality", "political", "geocode"} : new String[] {"street_address", "geocode"}) {
                kinds.add(kind);
            }
            predictions.add(Json.obj("description", k.description, "place_id", "place-" + Integer.toHexString(k.description.hashCode()),
                    "types", kinds, "structured_formatting", Json.obj("main_text", k.description.split(",")[0])));
        }
        return Reply.ok(Json.obj("predictions", predictions, "status", found.isEmpty() ? "ZERO_RESULTS" : "OK"));
    }

    /** The zone of the region holding the point; out of them, the nautical zone of its longitude. */
    static ZoneId zoneAt(double lat, double lng) {
        for (Object[] r : REGIONS) {
            if (lat >= (double) r[0] && lng >= (double) r[1] && lat <= (double) r[2] && lng <= (double) r[3]) return ZoneId.of((String) r[4]);
        }
        int hours = (int) Math.round(lng / 15);
        return ZoneId.of(hours == 0 ? "Etc/GMT" : "Etc/GMT" + (hours > 0 ? "-" : "+") + Math.abs(hours));
    }

    /**
     * GET timezone/json?location=lat,lng&timestamp=seconds: the zone there, its standard offset
     * (rawOffset) and the daylight saving offset in force at that time (dstOffset), in seconds.
     */
    static Reply timezone(Call c) {
        String location = c.query("location");
        String timestamp = c.query("timestamp");
        double lat, lng;
        long seconds;
        try {
            String[] parts = location.split(",");
            lat = Double.parseDouble(parts[0].trim());
            lng = Double.parseDouble(parts[1].trim());
            seconds = Long.parseLong(timestamp.trim());
        } catch (RuntimeException e) {
            return Reply.ok(Json.obj("status", "INVALID_REQUEST", "errorMessage", "location and timestamp are needed"));
        }
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180) {
            return Reply.ok(Json.obj("status", "INVALID_REQUEST", "errorMessage", "Invalid location " + location));
        }
        ZoneId zone = zoneAt(lat, lng);
        ZoneRules rules = zone.getRules();
        Instant at = Instant.ofEpochSecond(seconds);
        int raw = rules.getStandardOffset(at).getTotalSeconds();
        int dst = rules.getOffset(at).getTotalSeconds() - raw;
        JsonObject o = Json.obj("dstOffset", dst, "rawOffset", raw, "status", "OK", "timeZoneId", zone.getId(),
                "timeZoneName", TimeZone.getTimeZone(zone).getDisplayName(dst != 0, TimeZone.LONG, Locale.ENGLISH));
        return Reply.ok(o);
    }
}
