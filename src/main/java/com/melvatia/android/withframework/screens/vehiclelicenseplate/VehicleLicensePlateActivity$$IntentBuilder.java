/*
 * Builds the Intent that opens VehicleLicensePlateActivity. The type flow forces a vehicleId
 * before build().
 */
package com.melvatia.android.withframework.screens.vehiclelicenseplate;

import android.content.Context;
import android.content.Intent;

public class VehicleLicensePlateActivity$$IntentBuilder {
  private Intent intent;

  /**
   * Collects extras until build() copies them onto the intent in one putExtras call.
   */
  private com.f2prateek.dart.henson.Bundler bundler = com.f2prateek.dart.henson.Bundler.create();

  public VehicleLicensePlateActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, VehicleLicensePlateActivity.class);
  }

  /**
   * The only way to reach IntentStep, so build() cannot be called without first setting the
   * vehicle id that the extra injector requires.
   */
  public IntentStep vehicleId(java.lang.Integer vehicleId) {
    bundler.put("vehicleId", vehicleId);
    return new IntentStep();
  }

  public class IntentStep {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
