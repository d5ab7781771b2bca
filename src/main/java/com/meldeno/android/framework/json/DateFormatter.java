package com.meldeno.android.framework.json;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter
{
   private final String pattern;

   public DateFormatter(String pattern)
   {
      this.pattern = pattern;
   }

   /**
    * Parses a {@link java.util.Calendar} from the given value.
    *
    * @param value the calendar value string to parse
    */
   public Calendar parse(String value)
   {
      // SimpleDateFormat does not parse a trailing 'Z', so it is replaced by an explicit zero offset
      String modifiedValue = value.replaceAll("Z$", "-0000");

      SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
      // Example: a 23-character timestamp plus "Z" becomes "...-0000", giving zone "GMT-0000";
      // with "+0530" the zone is "GMT+0530". Values shorter than 23 characters make the substring
      // below throw StringIndexOutOfBoundsException.
      Calendar calendar = Calendar.getInstance();

      // The offset following the 23rd character is used as the calendar's GMT time zone
      calendar.setTimeZone(TimeZone.getTimeZone("GMT" + modifiedValue.substring(23)));

      try
      {
         calendar.setTime(format.parse(modifiedValue));
      }
      catch (ParseException e)
      {
         throw new IllegalArgumentException(e);
      }

      return calendar;
   }

   /**
    * Formats a {@link java.util.Calendar} in to a {@link String} using the pattern. The seconds
    * and milliseconds of the given calendar are cleared first.
    *
    * @param src the calendar to format
    * @return the formatted string
    */
   public String format(Calendar src)
   {
      // These calls change the caller's Calendar, not a copy.
      src.set(Calendar.SECOND, 0);
      src.set(Calendar.MILLISECOND, 0);

      SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
      // Output uses the default time zone, not the zone set on src.
      return format.format(src.getTime());
   }
}
