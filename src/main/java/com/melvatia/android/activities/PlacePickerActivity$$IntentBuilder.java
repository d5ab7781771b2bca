/*
 * Fluent builder for an Intent that starts PlacePickerActivity. Each setter stores its value in a
 * Bundler under the same key the extra injector reads, and build() copies the collected bundle
 * into the Intent. Setters may be called in any order before build().
 */
package com.melvatia.android.activities;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

/**
 * Target class: com.melvatia.android.activities.PlacePickerActivity
 */
public class PlacePickerActivity$$IntentBuilder {

  private Intent intent;
  private Bundler bundler = Bundler.create();

  public PlacePickerActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, PlacePickerActivity.class);
  }
  public PlacePickerActivity$$IntentBuilder address(java.lang.String value){
    bundler.put("address", value);
    return this;
  }
  public PlacePickerActivity$$IntentBuilder limitToAddress(java.lang.Boolean value){
    bundler.put("limitToAddress", value);
    return this;
  }
  public PlacePickerActivity$$IntentBuilder showAroundMe(java.lang.Boolean value){
    bundler.put("showAroundMe", value);
    return this;
  }
  public PlacePickerActivity$$IntentBuilder vehicleId(java.lang.Integer value){
    bundler.put("vehicleId", value);
    return this;
  }
  /**
   * Each call adds the current bundle to the same Intent object and returns that object.
   */
  public android.content.Intent build(){
    intent.putExtras(bundler.get());
    return intent;
  }
}
