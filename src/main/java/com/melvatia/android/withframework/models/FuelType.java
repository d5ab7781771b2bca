package com.melvatia.android.withframework.models;

/**
 * Five fuel kinds; a vehicle holds one as an optional property.
 */
public enum FuelType {
  DIESEL,
  ELECTRIC,
  GASOLINE,
  GPL,
  HYBRID
}
