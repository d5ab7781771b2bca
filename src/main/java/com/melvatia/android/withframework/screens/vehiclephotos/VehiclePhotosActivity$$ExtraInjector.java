/*
 * Copies the required "vehicleId" intent extra onto the activity's field. A missing extra throws
 * IllegalStateException, and a value that is not an Integer fails the cast.
 */
package com.melvatia.android.withframework.screens.vehiclephotos;

import com.f2prateek.dart.Dart;

public class VehiclePhotosActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, VehiclePhotosActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "vehicleId");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'vehicleId' for field 'vehicleId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.vehicleId = (Integer) object;
  }
}
