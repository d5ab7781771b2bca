/*
 * Copies the "skipNamesForm" extra into the activity only when it is present, so an absent extra
 * leaves the field at its default of false.
 */
package com.melvatia.android.withframework.screens.driverdetails;

public class DriverDetailsActivity$$ExtraInjector {
  public static void inject(com.f2prateek.dart.Dart.Finder finder, DriverDetailsActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "skipNamesForm");
    if (object != null) { target.skipNamesForm = (Boolean) object; }
  }
}
