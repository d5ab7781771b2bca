package com.melvatia.android.withframework.screens.ownerrentaldemand;

import com.f2prateek.dart.Dart;

public class OwnerRentalDemandActivity$$ExtraInjector {
  /**
   * A missing extra fails at once with IllegalStateException, and a value that is not an Integer
   * fails the cast with ClassCastException.
   */
  public static void inject(Dart.Finder finder, OwnerRentalDemandActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "rentalDemandId");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'rentalDemandId' for field 'rentalDemandId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.rentalDemandId = (java.lang.Integer) object;
  }
}
