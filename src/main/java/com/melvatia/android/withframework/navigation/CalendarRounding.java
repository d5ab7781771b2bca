/*
 * Adds the given minutes to the current time, then moves it forward to the next quarter hour;
 * seconds are left as they are.
 */
package com.melvatia.android.withframework.navigation;

import java.util.Calendar;

public final class CalendarRounding {

  public static Calendar getQuarterHourAfter(final int minutes) {
    final Calendar currentCalendar = Calendar.getInstance();
    currentCalendar.add(Calendar.MINUTE, minutes);
    final Integer currentMinutes = currentCalendar.get(Calendar.MINUTE);
    // An exact quarter still moves a full 15 minutes: minute 30 becomes 45, and minute 37 also
    // becomes 45.
    currentCalendar.add(Calendar.MINUTE, 15 - (currentMinutes % 15));
    return currentCalendar;
  }
}
