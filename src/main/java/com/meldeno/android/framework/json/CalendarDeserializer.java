package com.meldeno.android.framework.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Calendar;

/**
 * Deserializes a {@link java.util.Calendar} from a JSON Object when used with GSON TypeAdapters.
 */
public class CalendarDeserializer implements JsonDeserializer
{
   private DateFormatter formatter;

   public CalendarDeserializer(String datePattern)
   {
      formatter = new DateFormatter(datePattern);
   }

   @Override public Calendar deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
   {
      return deserializeCalendar(json, typeOfT, context);
   }

   /**
    * Wraps IllegalArgumentException from DateFormatter.parse in JsonParseException, keeping it as the cause; other
    * exceptions, such as StringIndexOutOfBoundsException for values shorter than 23 characters,
    * pass through unwrapped.
    */
   public Calendar deserializeCalendar(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
   {
      try
      {
         return formatter.parse(json.getAsString());
      }
      catch (IllegalArgumentException e)
      {
         throw new JsonParseException(e);
      }
   }
}
