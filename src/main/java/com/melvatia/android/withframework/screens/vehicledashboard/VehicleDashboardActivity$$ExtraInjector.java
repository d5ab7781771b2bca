/*
 * Copies intent extras into a VehicleDashboardActivity. A missing vehicleId throws
 * IllegalStateException, while a missing forceCompletion leaves the field at its declared default
 * of false.
 */
package com.melvatia.android.withframework.screens.vehicledashboard;

import com.f2prateek.dart.Dart;

public class VehicleDashboardActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final VehicleDashboardActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "vehicleId");
    if (null == object) {
      throw new IllegalStateException("Required extra with key 'vehicleId' for field 'vehicleId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.vehicleId = (Integer) object;
    object = finder.getExtra(source, "forceCompletion");
    if (null != object) {
      target.forceCompletion = (Boolean) object;
    }
  }
}
