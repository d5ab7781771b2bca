/*
 * Builds an explicit Intent that opens VehicleEligibilityActivity, copying whatever the bundler
 * holds into its extras. build() returns the same Intent object on every call, adding the extras
 * to it again each time.
 */
package com.melvatia.android.withframework.screens.vehicleeligibility;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class VehicleEligibilityActivity$$IntentBuilder {
  private Bundler bundler = Bundler.create();
  private Intent intent;

  public VehicleEligibilityActivity$$IntentBuilder( Context context ) {
    intent = new Intent( context, VehicleEligibilityActivity.class ) ;
  }

  public Intent build() {
    intent.putExtras( bundler.get() );
    return intent;
  }
}
