/*
 * Wraps an AutoValue_Rental by passing it unchanged to the Rental$$Parcelable constructor.
 */
package com.melvatia.android.withframework.models;

public class AutoValue_Rental$$Parcelable extends Rental$$Parcelable {

  public AutoValue_Rental$$Parcelable(AutoValue_Rental rental) {
    super(rental);
  }
}
