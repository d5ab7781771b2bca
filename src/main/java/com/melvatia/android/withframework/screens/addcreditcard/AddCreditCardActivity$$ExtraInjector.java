/*
 * Copies three required extras from the source into AddCreditCardActivity's fields in the order
 * reservationDetails, vehicle, rentalLock; the keys match those
 * AddCreditCardActivity$$IntentBuilder writes. A missing extra throws IllegalStateException at
 * once, leaving later fields unset, and an extra of another type fails the cast with
 * ClassCastException.
 */
package com.melvatia.android.withframework.screens.addcreditcard;

import com.f2prateek.dart.Dart;
import com.melvatia.android.withframework.models.RentalLock;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;

public class AddCreditCardActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, AddCreditCardActivity target, Object source) {
    Object object;
    // One local is reused for each lookup so the null check runs before every cast.
    object = finder.getExtra(source, "reservationDetails");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'reservationDetails' for field 'reservationDetails' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.reservationDetails = (ReservationDetails) object;
    object = finder.getExtra(source, "vehicle");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'vehicle' for field 'vehicle' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.vehicle = (Vehicle) object;
    object = finder.getExtra(source, "rentalLock");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'rentalLock' for field 'rentalLock' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.rentalLock = (RentalLock) object;
  }
}
