/*
 * Copies the required vehicleId extra into the activity's field, and throws IllegalStateException
 * when the extra is missing.
 */
package com.melvatia.android.withframework.screens.vehiclereviews;

import com.f2prateek.dart.Dart;

public class VehicleReviewsActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, VehicleReviewsActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "vehicleId");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'vehicleId' for field 'vehicleId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // An extra under this key that is not an Integer fails here with ClassCastException.
    target.vehicleId = (Integer) object;
  }
}
