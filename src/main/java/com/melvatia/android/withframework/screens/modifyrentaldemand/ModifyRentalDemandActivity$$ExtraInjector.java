/*
 * Copies the required "rentalDemand" extra from the source into the activity's rentalDemand field,
 * and throws IllegalStateException when the finder returns null for that key.
 */
package com.melvatia.android.withframework.screens.modifyrentaldemand;

import com.f2prateek.dart.Dart;
import com.melvatia.android.withframework.models.RentalDemand;

public class ModifyRentalDemandActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, ModifyRentalDemandActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "rentalDemand");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'rentalDemand' for field 'rentalDemand' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast throws ClassCastException if the stored extra is not a RentalDemand.
    target.rentalDemand = (RentalDemand) object;
  }
}
