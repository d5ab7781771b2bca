/*
 * Fixed set of box behavior values: ACCESS, CLASSIC and BOXLESS.
 */
package com.melvatia.android.withframework.models;

public enum BoxBehavior {
  ACCESS,
  CLASSIC,
  BOXLESS
}
