/*
 * Fills the activity's historicRentals field from the launch extras, reading the same
 * "historicRentals" key that the intent builder writes.
 */
package com.melvatia.android.withframework.screens.ownerdashboardhistoricrentals;

public class OwnerDashboardHistoricRentalsActivity$$ExtraInjector {
  public static void inject(com.f2prateek.dart.Dart.Finder finder, OwnerDashboardHistoricRentalsActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "historicRentals");
    // A missing extra stops with an IllegalStateException rather than leaving the field null.
    if (value == null) {
      throw new java.lang.IllegalStateException("Required extra with key 'historicRentals' for field 'historicRentals' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // Parcels.unwrap turns the wrapper stored by Parcels.wrap back into the rentals list.
    target.historicRentals = (java.util.ArrayList<com.melvatia.android.withframework.screens.ownerdashboard.viewmodels.OwnerDashboardRental>) org.parceler.Parcels.unwrap((android.os.Parcelable)value);
  }
}
