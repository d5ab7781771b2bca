package com.melvatia.android.withframework.models;

/**
 * Three gearbox kinds, held by a vehicle's optional gears type.
 */
public enum GearsType {
  AUTOMATIC,
  MANUAL,
  SEMI_AUTOMATIC;
}
