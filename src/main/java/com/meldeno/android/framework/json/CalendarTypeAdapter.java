/*
 * Converts Calendar values to and from JSON strings with one DateFormatter built from the given
 * pattern. deserialize delegates to deserializeCalendar, which parses the element's string.
 * serialize formats the calendar and lets the context wrap the resulting string.
 */
package com.meldeno.android.framework.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Calendar;

/**
 * Handles serializing and deserializing {@link java.util.Calendar} fields from a JSON Object when
 * used with GSON TypeAdapters.
 */
public class CalendarTypeAdapter implements JsonDeserializer, JsonSerializer<Calendar>
{
   private DateFormatter formatter;

   public CalendarTypeAdapter(String datePattern)
   {
      formatter = new DateFormatter(datePattern);
   }

   @Override public Calendar deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
   {
      return deserializeCalendar(json, typeOfT, context);
   }

   @Override
   public JsonElement serialize(Calendar src, Type typeOfSrc, JsonSerializationContext context) {
      // DateFormatter.format zeroes the seconds and milliseconds on src itself, so the caller's
      // calendar changes as well as the output.
      return context.serialize(formatter.format(src));
   }

   public Calendar deserializeCalendar(JsonElement json, Type typeOfT, JsonDeserializationContext context)
   {
      // An IllegalArgumentException from parse propagates unwrapped, not as a JsonParseException.
      return formatter.parse(json.getAsString());
   }
}
