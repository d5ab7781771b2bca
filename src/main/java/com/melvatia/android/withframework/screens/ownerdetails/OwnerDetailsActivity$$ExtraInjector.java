package com.melvatia.android.withframework.screens.ownerdetails;

import com.b.a.a_2;

public class OwnerDetailsActivity$$ExtraInjector {
  public static void inject(a_2.a_3 finder, final OwnerDetailsActivity target, Object source) {
    Object object;
    object = finder.a(source, "vehicleId");
    // The extra is mandatory. A missing or null value throws instead of leaving vehicleId null.
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'vehicleId' for field 'vehicleId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // Assumes the value was stored as an Integer, as the IntentBuilder does.
    target.vehicleId = (Integer) object;
  }
}
