/*
 * Immutable pair of start and expiration Calendars for CountdownUseCase.CountdownParams, exposed
 * as getStart and getEnd. Both calendars are required, and both take part in equality and hashing.
 */
package com.melvatia.android.withframework.usecases;

import java.util.Calendar;

final class DateRangeParamsImpl extends CountdownUseCase.CountdownParams {

  private final Calendar startCalendar;
  private final Calendar expirationCalendar;

  DateRangeParamsImpl(Calendar startCalendar, Calendar expirationCalendar) {
    // Both calendars are checked because equals and hashCode call their methods without null
    // guards. A null start throws before the expiration is checked.
    if (startCalendar == null) {
      throw new NullPointerException("Null startCalendar");
    }
    this.startCalendar = startCalendar;
    if (expirationCalendar == null) {
      throw new NullPointerException("Null expirationCalendar");
    }
    this.expirationCalendar = expirationCalendar;
  }

  @Override
  public Calendar getStart() {
    return startCalendar;
  }

  @Override
  public Calendar getEnd() {
    return expirationCalendar;
  }

  @Override
  public String toString() {
    return "Params{"
        + "startCalendar=" + startCalendar + ", "
        + "expirationCalendar=" + expirationCalendar
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CountdownUseCase.CountdownParams) {
      CountdownUseCase.CountdownParams that = (CountdownUseCase.CountdownParams) o;
      // The start is compared first and then the end, using Calendar.equals on each against the
      // other object's getters.
      return (this.startCalendar.equals(that.getStart()))
          && (this.expirationCalendar.equals(that.getEnd()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= startCalendar.hashCode();
    h$ *= 1000003;
    h$ ^= expirationCalendar.hashCode();
    return h$;
  }
}
