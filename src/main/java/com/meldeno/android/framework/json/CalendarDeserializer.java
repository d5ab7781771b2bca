package com.meldeno.android.framework.json;

import com.google.b.j;
import com.google.b.k;
import com.google.b.l;
import com.google.b.p;

import java.lang.reflect.Type;
import java.util.Calendar;

/**
 * Deserializes a {@link java.util.Calendar} from a JSON Object when used with GSON TypeAdapters.
 */
public class CalendarDeserializer implements k
{
   private DateFormatter formatter;

   public CalendarDeserializer(String datePattern)
   {
      formatter = new DateFormatter(datePattern);
   }

   @Override public Calendar b(l json, Type typeOfT, j context) throws p
   {
      return deserializeCalendar(json, typeOfT, context);
   }

   /**
    * Wraps IllegalArgumentException from DateFormatter.parse in p, keeping it as the cause; other
    * exceptions, such as StringIndexOutOfBoundsException for values shorter than 23 characters,
    * pass through unwrapped.
    */
   public Calendar deserializeCalendar(l json, Type typeOfT, j context) throws p
   {
      try
      {
         return formatter.parse(json.b());
      }
      catch (IllegalArgumentException e)
      {
         throw new p(e);
      }
   }
}
