/*
 * Copies the "address" extra from the intent source into the activity's address field, unwrapping
 * its Parcels wrapper; a missing extra leaves the field as it was.
 */
package com.melvatia.android.withframework.screens.manualaddressselection;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;
import com.melvatia.android.withframework.models.Address;

import org.parceler.Parcels;

public class ManualAddressSelectionActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final ManualAddressSelectionActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "address");
    if (temp != null) {
      target.address = (Address) Parcels.unwrap((Parcelable) temp);
    }
  }
}
