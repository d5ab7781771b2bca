/* Stand-in for the app's backend (not available here): JSON and date helpers of the stand-in server.
 * Dates travel as yyyy-MM-dd'T'HH:mm:ss.SSSZ (2018-05-04T10:00:00.000+0200); the seed may also
 * write them relative to today ("+2d 10:00", "-1d") or to now ("now", "now-3h", "now+20m"). */
package standin.server;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Json {
    static final DateTimeFormatter WIRE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    private static final Pattern DAYS = Pattern.compile("([+-]\\d+)d(?: (\\d{1,2}):(\\d{2}))?");
    private static final Pattern NOW = Pattern.compile("now(?:([+-]\\d+)([mhd]))?");

    /** A field the store keeps for itself: never written in an answer. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    @interface Internal {
    }

    /** Writes answers: internal fields left out, dates in the wire format. */
    static final Gson OUT = new GsonBuilder()
            .registerTypeAdapter(OffsetDateTime.class, new DateAdapter(null))
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override public boolean shouldSkipField(FieldAttributes f) {
                    return f.getAnnotation(Internal.class) != null;
                }

                @Override public boolean shouldSkipClass(Class<?> c) {
                    return false;
                }
            })
            .create();

    private Json() {
    }

    /** Reads the seed and request values into store records, all fields, relative dates against the store's clock. */
    static Gson reader(Store store) {
        return new GsonBuilder().registerTypeAdapter(OffsetDateTime.class, new DateAdapter(store)).create();
    }

    static String format(OffsetDateTime date) {
        return date == null ? null : WIRE.format(date);
    }

    /** Parses a wire date (or an ISO one); a relative one when a store is given. Null when not a date. */
    static OffsetDateTime parseDate(String text, Store store) {
        String s = text.trim();
        if (store != null) {
            Matcher m = DAYS.matcher(s);
            if (m.matches()) {
                int hour = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
                int minute = m.group(3) == null ? 0 : Integer.parseInt(m.group(3));
                return store.now().atZoneSameInstant(store.zone()).toLocalDate()
                        .plusDays(Long.parseLong(m.group(1))).atTime(hour, minute)
                        .atZone(store.zone()).toOffsetDateTime();
            }
            m = NOW.matcher(s);
            if (m.matches()) {
                OffsetDateTime now = store.now().atZoneSameInstant(store.zone()).toOffsetDateTime();
                if (m.group(1) == null) return now;
                long n = Long.parseLong(m.group(1));
                return m.group(2).equals("m") ? now.plusMinutes(n) : m.group(2).equals("h") ? now.plusHours(n) : now.plusDays(n);
            }
        }
        // an offset's '+' may arrive decoded as a space from a query string
        s = s.replace(' ', '+');
        try {
            return OffsetDateTime.parse(s, WIRE);
        } catch (DateTimeParseException e) {
            try {
                return OffsetDateTime.parse(s);
            } catch (DateTimeParseException e2) {
                return null;
            }
        }
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            put(o, (String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    /** Adds a value (left out when null): JSON as is, anything else through {@link #OUT}. */
    static JsonObject put(JsonObject o, String key, Object value) {
        if (value != null) {
            o.add(key, value instanceof JsonElement ? (JsonElement) value : OUT.toJsonTree(value));
        }
        return o;
    }

    static <T> JsonArray array(Collection<T> items, Function<T, ? extends JsonElement> view) {
        JsonArray a = new JsonArray();
        for (T item : items) a.add(view.apply(item));
        return a;
    }

    static JsonObject tree(Object record) {
        return OUT.toJsonTree(record).getAsJsonObject();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Integer integer(JsonObject o, String key) {
        try {
            String s = str(o, key);
            return s == null ? null : Integer.valueOf(s);
        } catch (NumberFormatException e) {
            throw ApiError.invalid(key + "_invalid", key + " is not a whole number", key);
        }
    }

    static Double number(JsonObject o, String key) {
        try {
            String s = str(o, key);
            return s == null ? null : Double.valueOf(s);
        } catch (NumberFormatException e) {
            throw ApiError.invalid(key + "_invalid", key + " is not a number", key);
        }
    }

    static Boolean bool(JsonObject o, String key) {
        String s = str(o, key);
        return s == null ? null : Boolean.valueOf(s);
    }

    static OffsetDateTime date(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null) return null;
        OffsetDateTime d = parseDate(s, null);
        if (d == null) throw ApiError.invalid(key + "_invalid", key + " is not a date", key);
        return d;
    }

    /** Sets the record's public, non-internal fields named by the keys of changes (nulls and read-only keys skipped). */
    static void merge(Object record, JsonObject changes, Set<String> readOnly, Gson reader) {
        for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
            String key = change.getKey();
            if (change.getValue().isJsonNull() || readOnly.contains(key)) continue;
            try {
                Field f = record.getClass().getField(key);
                if (f.isAnnotationPresent(Internal.class)) continue;
                f.set(record, reader.fromJson(change.getValue(), f.getGenericType()));
            } catch (NoSuchFieldException e) {
                // a key the store does not keep
            } catch (IllegalAccessException | JsonParseException | IllegalStateException | NumberFormatException e) {
                throw ApiError.invalid(key + "_invalid", key + " has a wrong value", key);
            }
        }
    }

    private static final class DateAdapter extends TypeAdapter<OffsetDateTime> {
        private final Store store;

        DateAdapter(Store store) {
            this.store = store;
        }

        @Override public void write(JsonWriter out, OffsetDateTime value) throws IOException {
            if (value == null) out.nullValue();
            else out.value(format(value));
        }

        @Override public OffsetDateTime read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String s = in.nextString();
            OffsetDateTime d = parseDate(s, store);
            if (d == null) throw new JsonParseException("not a date: " + s);
            return d;
        }
    }
}
