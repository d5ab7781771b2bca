/*
 * Reads the isOnboardingContext extra from the source and casts it onto the activity's field; when
 * the extra is absent, the field keeps its prior value, false by default.
 */
package com.melvatia.android.withframework.screens.ownervehicledetails;

import com.f2prateek.dart.Dart;

public class OwnerVehicleDetailsActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final com.melvatia.android.withframework.screens.ownervehicledetails.OwnerVehicleDetailsActivity target, Object source) {
    Object value = finder.getExtra(source, "isOnboardingContext");
    if (value != null) target.isOnboardingContext = (java.lang.Boolean) value;
  }
}
