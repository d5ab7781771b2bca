package com.melvatia.android.activities;

import com.b.a.a_2;

/**
 * Target class: com.melvatia.android.activities.PlacePickerActivity
 */
public class PlacePickerActivity$$ExtraInjector {

  /**
   * Copies each extra found in source onto target. A missing or null value keeps the field's
   * default. Keys must match PlacePickerActivity$$IntentBuilder.
   */
  public static void inject(a_2.a_3 finder, PlacePickerActivity target, Object source) {
    Object temp;

      temp = finder.a(source, "vehicleId");
      if(temp != null){
        target.vehicleId = (java.lang.Integer) temp;
      }
      temp = finder.a(source, "showAroundMe");
      if(temp != null){
        target.showAroundMe = (java.lang.Boolean) temp;
      }
      temp = finder.a(source, "limitToAddress");
      if(temp != null){
        target.limitToAddress = (java.lang.Boolean) temp;
      }
      temp = finder.a(source, "address");
      if(temp != null){
        target.address = (java.lang.String) temp;
      }
  }

}
