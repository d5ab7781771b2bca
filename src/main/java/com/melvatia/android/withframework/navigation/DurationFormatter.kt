/*
 * Turns the gap between two Calendar instants into a localized string built from whole days,
 * leftover hours mod 24 and leftover minutes mod 60. Both public methods derive these parts the
 * same way. Each then picks one string resource according to which parts are zero, and fills every
 * count with a plural suffix from getPluralSuffix.
 */
package com.melvatia.android.withframework.navigation

import android.content.Context
import com.melvatia.android.R
import java.util.Calendar
import java.util.concurrent.TimeUnit

object DurationFormatter {

/**
 * Whole days with zero hours show the days alone; minutes are dropped whenever days is nonzero.
 */
fun formatDurationDetailed(context: Context, startDate: Calendar, endDate: Calendar): String {

    // This is negative when endDate precedes startDate, and TimeUnit truncates toward zero while %
    // keeps the sign, so every part then comes out zero or negative.
    val durationMillis = endDate.timeInMillis - startDate.timeInMillis

    val days = TimeUnit.MILLISECONDS.toDays(durationMillis)
    val hours = TimeUnit.MILLISECONDS.toHours(durationMillis) % TimeUnit.DAYS.toHours(1)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis) % TimeUnit.HOURS.toMinutes(1)

    // With days zero, the first three branches cover every hours/minutes mix, so the later
    // branches only see nonzero days. For example, 26h30m gives days 1 and hours 2 and takes
    // days_hours, dropping the 30 minutes.
    return when {
        // This branch also handles a zero-length span, giving 0 with suffix "s".
        days == 0L && hours == 0L -> context.getString(
            R.string.duration_string_formatter_minutes,
            minutes,
            getPluralSuffix(minutes)
        )
        days == 0L && minutes == 0L -> context.getString(
            R.string.duration_string_formatter_hours,
            hours,
            getPluralSuffix(hours)
        )
        days == 0L && hours != 0L && minutes != 0L -> context.getString(
            R.string.duration_string_formatter_hours_minutes,
            hours,
            getPluralSuffix(hours),
            minutes,
            getPluralSuffix(minutes)
        )
        days != 0L && hours != 0L -> context.getString(
            R.string.duration_string_formatter_days_hours,
            days,
            getPluralSuffix(days),
            hours,
            getPluralSuffix(hours)
        )
        days != 0L -> context.getString(
            R.string.duration_string_formatter_days,
            days,
            getPluralSuffix(days)
        )
        else -> ""
    }
}

fun formatDurationShort(context: Context, startDate: Calendar, endDate: Calendar): String {

    val durationMillis = endDate.timeInMillis - startDate.timeInMillis

    val days = TimeUnit.MILLISECONDS.toDays(durationMillis)
    val hours = TimeUnit.MILLISECONDS.toHours(durationMillis) % TimeUnit.DAYS.toHours(1)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis) % TimeUnit.HOURS.toMinutes(1)

    // Only the largest nonzero unit is shown: 1h45m gives hours 1 with an empty suffix, and 3d5h
    // gives days 3.
    return when {
        days == 0L && hours == 0L -> context.getString(
            R.string.duration_string_formatter_minutes,
            minutes,
            getPluralSuffix(minutes)
        )
        days == 0L -> context.getString(
            R.string.duration_string_formatter_hours,
            hours,
            getPluralSuffix(hours)
        )
        else -> context.getString(
            R.string.duration_string_formatter_days,
            days,
            getPluralSuffix(days)
        )
    }
}

/**
 * Returns empty only for exactly 1, so zero and negative counts get "s".
 */
private fun getPluralSuffix(count: Long) = if (count == 1L) "" else "s"
}
