package com.meldeno.android.framework.json;

import com.google.b.j;
import com.google.b.k;
import com.google.b.l;
import com.google.b.p;
import com.google.b.r;
import com.google.b.s;

import java.lang.reflect.Type;
import java.util.Calendar;

/**
 * Handles serializing and deserializing {@link java.util.Calendar} fields from a JSON Object when
 * used with GSON TypeAdapters.
 */
public class CalendarTypeAdapter implements k, s<Calendar>
{
   private DateFormatter formatter;

   public CalendarTypeAdapter(String datePattern)
   {
      formatter = new DateFormatter(datePattern);
   }

   @Override public Calendar b(l json, Type typeOfT, j context) throws p
   {
      return deserializeCalendar(json, typeOfT, context);
   }

   @Override
   public l a(Calendar src, Type typeOfSrc, r context) {
      return context.a(formatter.format(src));
   }

   /**
    * Unlike CalendarDeserializer, parse failures are not wrapped and escape as
    * IllegalArgumentException.
    */
   public Calendar deserializeCalendar(l json, Type typeOfT, j context)
   {
      return formatter.parse(json.b());
   }
}
