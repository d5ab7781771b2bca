/*
 * Copies launch extras into the activity: the parent's extras first, then mShowKoolkey, which sets
 * showKoolkey only when that extra is present.
 */
package com.melvatia.android.activities;

import com.f2prateek.dart.Dart;

public class DriverRentalDetailsActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, DriverRentalDetailsActivity target, Object source) {
    AbsRentalDetailsActivity$$ExtraInjector.inject(finder, target, source);

    Object extra;

    extra = finder.getExtra(source, "mShowKoolkey");
    if (extra != null) {
      target.showKoolkey = (java.lang.Boolean) extra;
    }
  }
}
