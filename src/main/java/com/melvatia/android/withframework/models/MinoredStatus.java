package com.melvatia.android.withframework.models;

/**
 * Two-valued status, REGULAR or MINORED, with no behavior of its own.
 */
public enum MinoredStatus {
  REGULAR,
  MINORED;
}
