package com.melvatia.android.withframework.screens.reservationvehicledetails;

import com.b.a.a_2;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;

@SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
public class ReservationVehicleDetailsActivity$$ExtraInjector {
  // Copies the required 'reservationDetails' extra onto the activity. A missing extra throws, and
  // a value of another type fails the cast.
  public static void inject(a_2.a_3 finder, final ReservationVehicleDetailsActivity target, Object source) {
    Object value = finder.a(source, "reservationDetails");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'reservationDetails' for field 'reservationDetails' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.reservationDetails = (ReservationDetails) (value);
  }
}
