/*
 * Checks the Gson adapters for Calendar and Optional. Calendars are read from both Zulu and
 * numeric-offset strings, bad input is wrapped in a parse error, and Optional values are read and
 * written in both directions.
 */
package com.meldeno.android.framework.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

public class JsonAdaptersTest {
    /**
     * The pattern has milliseconds and an RFC 822 zone, so the value is written as +0000 or +0530.
     */
    private static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    private static final long UTC_10_20_30 = 1519899630000L; // 2018-03-01T10:20:30.000Z

    @Test public void calendarAdapterReadsZuluAndOffsetAndWritesWithoutSeconds() {
        Gson gson = new GsonBuilder().registerTypeAdapter(Calendar.class, new CalendarTypeAdapter(PATTERN)).create();
        Calendar zulu = gson.fromJson("\"2018-03-01T10:20:30.000Z\"", Calendar.class);
        assertEquals(UTC_10_20_30, zulu.getTimeInMillis());
        // 15:50:30 at +05:30 is 10:20:30 UTC, so it is the same instant as the Zulu value.
        Calendar offset = gson.fromJson("\"2018-03-01T15:50:30.000+0530\"", Calendar.class);
        assertEquals(UTC_10_20_30, offset.getTimeInMillis());
        assertEquals(15, offset.get(Calendar.HOUR_OF_DAY));
        // The calendar keeps the parsed zone: 5.5 hours is 5.5 × 3,600,000 = 19,800,000 ms.
        assertEquals(19800000, offset.getTimeZone().getRawOffset());

        // The written offset follows the default zone, so it is pinned to UTC for the assertion
        // and restored in finally so later tests are not affected.
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            zulu.set(Calendar.MILLISECOND, 123);
            // The value holds 30 seconds and 123 ms, but it is written as 10:20:00.000, which
            // shows that the serializer drops seconds and milliseconds.
            assertEquals("\"2018-03-01T10:20:00.000+0000\"", gson.toJson(zulu, Calendar.class));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test public void calendarDeserializerWrapsBadValue() {
        Gson gson = new GsonBuilder().registerTypeAdapter(Calendar.class, new CalendarDeserializer(PATTERN)).create();
        try {
            gson.fromJson("\"2018-03-01 not a date at all\"", Calendar.class);
            throw new AssertionError("no exception");
        } catch (JsonParseException e) {
            // The parse failure is surfaced as a JsonParseException whose cause is an
            // IllegalArgumentException.
            assertTrue(e.getCause() instanceof IllegalArgumentException);
        }
    }

    @Test public void optionalBothWays() {
        // The factory registered here also covers Optional<Integer>: JSON null reads as absent, a
        // present value is written as its inner value, and absent is written as null.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new CalendarTypeAdapterFactory()).create();
        Type type = new TypeToken<Optional<Integer>>() {}.getType();
        assertEquals(Optional.of(7), gson.fromJson("7", type));
        assertFalse(((Optional<?>) gson.fromJson("null", type)).isPresent());
        assertEquals("5", gson.toJson(Optional.of(5), type));
        assertEquals("null", gson.toJson(Optional.absent(), type));
    }
}
