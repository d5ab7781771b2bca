/*
 * Copies the required "vehicleId" extra from the source into the activity's field, and throws
 * IllegalStateException when the extra is absent.
 */
package com.melvatia.android.withframework.screens.ownerdetails;

import com.f2prateek.dart.Dart;

public class OwnerDetailsActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final OwnerDetailsActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "vehicleId");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'vehicleId' for field 'vehicleId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // An extra stored under this key with any type other than Integer makes this cast throw
    // ClassCastException.
    target.vehicleId = (Integer) object;
  }
}
