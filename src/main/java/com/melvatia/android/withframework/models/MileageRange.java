package com.melvatia.android.withframework.models;

/**
 * Five mileage buckets, declared in order from lowest to highest.
 */
public enum MileageRange {
  LESS_THAN_50000,
  BETWEEN_50000_AND_100000,
  BETWEEN_100000_AND_130000,
  BETWEEN_130000_AND_160000,
  MORE_THAN_160000
}
