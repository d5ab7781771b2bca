package com.melvatia.android.withframework.models;

/**
 * Rental types the search filters switch on; the same three kinds as BoxBehavior.
 */
public enum RentalType {
  CLASSIC,
  ACCESS,
  BOXLESS
}
