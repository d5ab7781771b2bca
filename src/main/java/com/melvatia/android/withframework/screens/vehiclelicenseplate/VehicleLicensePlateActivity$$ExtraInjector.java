/*
 * Copies the required "vehicleId" intent extra into VehicleLicensePlateActivity.vehicleId through
 * a Dart finder. A missing extra stops with IllegalStateException.
 */
package com.melvatia.android.withframework.screens.vehiclelicenseplate;

public class VehicleLicensePlateActivity$$ExtraInjector {
  public static void inject(com.f2prateek.dart.Dart.Finder finder, final com.melvatia.android.withframework.screens.vehiclelicenseplate.VehicleLicensePlateActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "vehicleId");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'vehicleId' for field 'vehicleId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast assumes the extra was stored as an Integer, which is what the matching
    // IntentBuilder puts there.
    target.vehicleId = (java.lang.Integer) temp;
  }
}
