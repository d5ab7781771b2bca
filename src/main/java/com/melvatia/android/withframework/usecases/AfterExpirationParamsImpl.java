/*
 * Holds one Calendar, the after-expiration time, for RentalDemandsUseCase.RentalDemandsParams. The
 * constructor is private, so instances come only from the nested builder. The builder keeps the
 * value set by setDate and passes it to a new instance on each build call.
 */
package com.melvatia.android.withframework.usecases;

import java.util.Calendar;

final class AfterExpirationParamsImpl extends RentalDemandsUseCase.RentalDemandsParams {

  private final Calendar afterExpirationTime;

  /**
   * Null is accepted: a builder whose setDate was never called builds an instance whose getDate
   * returns null.
   */
  private AfterExpirationParamsImpl(Calendar afterExpirationTime) {
    this.afterExpirationTime = afterExpirationTime;
  }

  @Override
  public Calendar getDate() {
    return afterExpirationTime;
  }

  @Override
  public String toString() {
    return "Params{"
        + "afterExpirationTime=" + afterExpirationTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RentalDemandsUseCase.RentalDemandsParams) {
      RentalDemandsUseCase.RentalDemandsParams that = (RentalDemandsUseCase.RentalDemandsParams) o;
      return (this.afterExpirationTime == null ? that.getDate() == null : this.afterExpirationTime.equals(that.getDate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (afterExpirationTime == null) ? 0 : afterExpirationTime.hashCode();
    return h;
  }

  static final class AfterExpirationParamsBuilder extends RentalDemandsUseCase.RentalDemandsParams.Builder {

    private Calendar afterExpirationTime;

    AfterExpirationParamsBuilder() {
    }

    /**
     * Returns this so that calls can be chained; a later call replaces any earlier date.
     */
    @Override
    public RentalDemandsUseCase.RentalDemandsParams.Builder setDate(Calendar date) {
      this.afterExpirationTime = date;
      return this;
    }

    @Override
    public RentalDemandsUseCase.RentalDemandsParams build() {
      return new AfterExpirationParamsImpl(afterExpirationTime);
    }
  }
}
