/*
 * Builds the intent that opens VehicleRegistrationCardActivity as a fixed chain: previousActivity,
 * then vehicleId, then build. Each step returns the next, so neither extra can be skipped. All
 * steps write into one shared bundler, which build() copies into the intent.
 */
package com.melvatia.android.withframework.screens.vehicleregistrationcard;

import android.content.Context;
import android.content.Intent;

public class VehicleRegistrationCardActivity$$IntentBuilder {
  private com.f2prateek.dart.henson.Bundler bundler = com.f2prateek.dart.henson.Bundler.create();

  private Intent intent;

  public VehicleRegistrationCardActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, VehicleRegistrationCardActivity.class);
  }

  public VehicleIdStep previousActivity(Class previousActivity) {
    bundler.put("previousActivity", previousActivity);
    return new VehicleIdStep();
  }

  public class BuildStep {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }

  public class VehicleIdStep {
    public BuildStep vehicleId(Integer vehicleId) {
      bundler.put("vehicleId", vehicleId);
      return new BuildStep();
    }
  }
}
