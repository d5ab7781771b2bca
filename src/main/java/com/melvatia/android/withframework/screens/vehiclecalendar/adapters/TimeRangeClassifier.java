/*
 * Sorts a start and end time into a named part of the day by exact clock times. classify checks
 * ALL_DAY first, then NIGHT, MORNING, AFTERNOON and EVENING, and returns UNKNOWN when none matches
 * or when start is not before end. Only hour and minute are compared; seconds and milliseconds are
 * ignored.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar.adapters;

import java.util.Calendar;

public class TimeRangeClassifier {
    public enum TimeRange {
        MORNING,
        AFTERNOON,
        EVENING,
        NIGHT,
        ALL_DAY,
        UNKNOWN
    }

    public TimeRange classify(Calendar start, Calendar end) {
        TimeRange result;
        // Equal or reversed times give UNKNOWN at once, so a zero-length range never matches a
        // named part.
        if (start.before(end)) {
            boolean isNextDay = isNextDay(start, end);
            int startHour = start.get(Calendar.HOUR_OF_DAY);
            int startMinute = start.get(Calendar.MINUTE);
            int endHour = end.get(Calendar.HOUR_OF_DAY);
            int endMinute = end.get(Calendar.MINUTE);

            if (isAllDayRange(isNextDay, startHour, startMinute, endHour, endMinute)) {
                result = TimeRange.ALL_DAY;
            } else if (isNightRange(startHour, startMinute, endHour, endMinute)) {
                result = TimeRange.NIGHT;
            } else if (isMorningRange(startHour, startMinute, endHour, endMinute)) {
                result = TimeRange.MORNING;
            } else if (isAfternoonRange(startHour, startMinute, endHour, endMinute)) {
                result = TimeRange.AFTERNOON;
            } else if (isEveningRange(isNextDay, startHour, startMinute, endHour, endMinute)) {
                result = TimeRange.EVENING;
            } else {
                result = TimeRange.UNKNOWN;
            }
        } else {
            result = TimeRange.UNKNOWN;
        }
        return result;
    }

    // Whether end falls on the calendar day right after start
    private boolean isNextDay(Calendar start, Calendar end) {
        // Works on a copy so start is not changed; comparing YEAR as well as DAY_OF_YEAR makes 31
        // December to 1 January count as the next day.
        Calendar nextDayFromStart = Calendar.getInstance();
        nextDayFromStart.setTimeInMillis(start.getTimeInMillis());
        nextDayFromStart.add(Calendar.DATE, 1);

        return nextDayFromStart.get(Calendar.YEAR) == end.get(Calendar.YEAR) &&
                nextDayFromStart.get(Calendar.DAY_OF_YEAR) == end.get(Calendar.DAY_OF_YEAR);
    }

    private boolean isNightRange(int startHour, int startMinute, int endHour, int endMinute) {
        return startHour == 0 && startMinute == 0 && endHour == 7 && endMinute == 0;
    }

    private boolean isAllDayRange(boolean isNextDay, int startHour, int startMinute, int endHour, int endMinute) {
        return isNextDay && (startHour == 0 && startMinute == 0) && (endHour == 0 && endMinute == 0);
    }

    private boolean isMorningRange(int startHour, int startMinute, int endHour, int endMinute) {
        return startHour == 7 && startMinute == 0 && endHour == 12 && endMinute == 0;
    }

    private boolean isEveningRange(boolean isNextDay, int startHour, int startMinute, int endHour, int endMinute) {
        return isNextDay && (startHour == 18 && startMinute == 0 && endHour == 0 && endMinute == 0);
    }

    private boolean isAfternoonRange(int startHour, int startMinute, int endHour, int endMinute) {
        return startHour == 12 && startMinute == 0 && endHour == 18 && endMinute == 0;
    }
}
