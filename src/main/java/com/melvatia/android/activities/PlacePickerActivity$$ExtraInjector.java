/*
 * Copies the four extras written by the matching intent builder from source into the activity's
 * fields, by key. A missing or null extra leaves the field's initial value in place, and a value
 * of another type throws ClassCastException at the cast.
 */
package com.melvatia.android.activities;

import com.f2prateek.dart.Dart;

/**
 * Target class: com.melvatia.android.activities.PlacePickerActivity
 */
public class PlacePickerActivity$$ExtraInjector {

  public static void inject(Dart.Finder finder, PlacePickerActivity target, Object source) {
    Object temp;

      temp = finder.getExtra(source, "vehicleId");
      if(temp != null){
        target.vehicleId = (java.lang.Integer) temp;
      }
      temp = finder.getExtra(source, "showAroundMe");
      if(temp != null){
        target.showAroundMe = (java.lang.Boolean) temp;
      }
      temp = finder.getExtra(source, "limitToAddress");
      if(temp != null){
        target.limitToAddress = (java.lang.Boolean) temp;
      }
      temp = finder.getExtra(source, "address");
      if(temp != null){
        target.address = (java.lang.String) temp;
      }
  }

}
