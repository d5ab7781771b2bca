/*
 * Gives each Availability.Type a switch case number indexed by the constant's ordinal: AUTOMATIC
 * maps to 1, ON_DEMAND to 2, and any other type stays at the array default 0.
 */
package com.melvatia.android.withframework.screens.reservationsummary;

import com.melvatia.android.withframework.models.Availability;

// Maps Availability.Type constants to switch case indices.
public final class AvailabilityModeMap {
  public static final int[] AVAILABILITY_MODE_SWITCH_MAP = new int[Availability.Type.values().length];

  static {
    AVAILABILITY_MODE_SWITCH_MAP[Availability.Type.AUTOMATIC.ordinal()] = 1;
    AVAILABILITY_MODE_SWITCH_MAP[Availability.Type.ON_DEMAND.ordinal()] = 2;
  }
}
