/*
 * Fills the activity's previousActivity and vehicleId fields from intent extras read through the
 * Dart finder, in that order. If either extra is missing, injection stops with an
 * IllegalStateException. A missing vehicleId therefore leaves previousActivity already set.
 */
package com.melvatia.android.withframework.screens.vehicleregistrationcard;

import com.f2prateek.dart.Dart;

public class VehicleRegistrationCardActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, VehicleRegistrationCardActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "previousActivity");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'previousActivity' for field 'previousActivity' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // Unchecked cast, so an extra of another type fails with a ClassCastException.
    target.previousActivity = (Class) object;
    object = finder.getExtra(source, "vehicleId");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'vehicleId' for field 'vehicleId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.vehicleId = (Integer) object;
  }
}
