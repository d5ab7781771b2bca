/*
 * Extension functions that compare Calendar instants, test a time against an hour offset from now,
 * format a calendar in its own zone and count whole hours between two calendars. The CalendarUtils
 * object forwards to them for static callers.
 */
package com.meldeno.android.framework.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

fun Calendar.isBeforeOrEqual(second: Calendar): Boolean {
    // Calendar's compareTo works on millisecond instants, so the same moment in two time zones
    // counts as equal.
    return this <= second
}

fun Calendar.isAfterOrEqual(second: Calendar): Boolean {
    return this >= second
}

fun Calendar.isBeforeHoursFromNow(hours : Int): Boolean {
    val cal = Calendar.getInstance()
    // A negative hours moves the limit into the past. For example, hours = 2 at 10:00 gives 12:00,
    // so a receiver at 11:59 returns true.
    cal.add(Calendar.HOUR, hours)
    return this.before(cal)
}

fun Calendar.formatDate(dateFormat : String) : String {
    val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
    // This uses the receiver's zone rather than the device default, so the printed fields match
    // the calendar's own wall-clock time.
    sdf.timeZone = this.timeZone
    return sdf.format(this.time)
}

fun Calendar.hoursBetween(secondDate: Calendar): Int { // the receiver is the start time
    val difference = secondDate.timeInMillis - this.timeInMillis
    // The result is truncated toward zero: 90 minutes gives 1, and -90 minutes gives -1.
    return TimeUnit.MILLISECONDS.toHours(difference).toInt()
}

/**
 * The same helpers for callers that use them as static methods of CalendarUtils.
 */
object CalendarUtils {
    @JvmStatic fun isBeforeOrEqual(first: Calendar, second: Calendar): Boolean = first.isBeforeOrEqual(second)
    @JvmStatic fun isAfterOrEqual(first: Calendar, second: Calendar): Boolean = first.isAfterOrEqual(second)
    @JvmStatic fun isBeforeHoursFromNow(calendar: Calendar, hours: Int): Boolean = calendar.isBeforeHoursFromNow(hours)
    @JvmStatic fun formatDate(calendar: Calendar, dateFormat: String): String = calendar.formatDate(dateFormat)
}
