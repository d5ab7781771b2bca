/*
 * Copies the required reservationDetails intent extra from source into the activity's field, and
 * throws IllegalStateException when the extra is absent.
 */
package com.melvatia.android.withframework.screens.reservationvehicledetails;

import com.f2prateek.dart.Dart;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;

@SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
public class ReservationVehicleDetailsActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final ReservationVehicleDetailsActivity target, Object source) {
    Object value = finder.getExtra(source, "reservationDetails");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'reservationDetails' for field 'reservationDetails' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast throws ClassCastException if the extra holds some other type.
    target.reservationDetails = (ReservationDetails) (value);
  }
}
