/*
 * Copies the vehicle, reservationDetails and rentalLock extras from the source into the
 * reservation options activity's fields through Dart's Finder, in that order. A missing (null)
 * extra throws IllegalStateException at the first miss, so fields read before it may already be
 * set while later ones stay unassigned.
 */
package com.melvatia.android.withframework.screens.reservationoptions;

public class ReservationOptionsActivity$$ExtraInjector {
  public static void inject(com.f2prateek.dart.Dart.Finder finder, com.melvatia.android.withframework.screens.reservationoptions.ReservationOptionsActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "vehicle");
    if (object == null) {
      throw new java.lang.IllegalStateException("Required extra with key 'vehicle' for field 'vehicle' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast throws ClassCastException if the extra stored under this key holds another type.
    target.vehicle = (com.melvatia.android.withframework.models.Vehicle) object;
    object = finder.getExtra(source, "reservationDetails");
    if (object == null) {
      throw new java.lang.IllegalStateException("Required extra with key 'reservationDetails' for field 'reservationDetails' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.reservationDetails = (com.melvatia.android.withframework.models.viewmodels.ReservationDetails) object;
    object = finder.getExtra(source, "rentalLock");
    if (object == null) {
      throw new java.lang.IllegalStateException("Required extra with key 'rentalLock' for field 'rentalLock' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.rentalLock = (com.melvatia.android.withframework.models.RentalLock) object;
  }
}
