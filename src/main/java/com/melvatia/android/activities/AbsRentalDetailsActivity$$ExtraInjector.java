/*
 * Copies the rental id, legacy type and rental mode extras from source into the target activity
 * through the Dart finder, casting each to its field type.
 */
package com.melvatia.android.activities;

import com.f2prateek.dart.Dart.Finder;

public class AbsRentalDetailsActivity$$ExtraInjector {
  public static void inject(Finder finder, final AbsRentalDetailsActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "mRentalId");
    // A missing extra is skipped, so the field keeps whatever value it held before injection.
    if (value != null) target.rentalId = (java.lang.Integer) value;
    value = finder.getExtra(source, "mRentalLegacyType");
    if (value != null) target.legacyType = (com.melvatia.android.models.Rental.Type) value;
    value = finder.getExtra(source, "mRentalType");
    if (value != null) target.rentalMode = (com.melvatia.android.activities.AbsRentalDetailsActivity.RentalDemandListener) value;
  }
}
