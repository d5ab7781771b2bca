package com.melvatia.android.withframework.screens.ownerrentaldemand;

import com.b.a.a_2;

public class OwnerRentalDemandActivity$$ExtraInjector {
  /**
   * A missing extra fails at once with IllegalStateException, and a value that is not an Integer
   * fails the cast with ClassCastException.
   */
  public static void inject(a_2.a_3 finder, OwnerRentalDemandActivity target, Object source) {
    Object object;
    object = finder.a(source, "rentalDemandId");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'rentalDemandId' for field 'rentalDemandId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.rentalDemandId = (java.lang.Integer) object;
  }
}
