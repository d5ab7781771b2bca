/*
 * Builds the Intent that opens VehicleDashboardActivity. build() is reachable only after
 * vehicleId(), because only ForceCompletionBuilder offers it. The keys must match those read by
 * VehicleDashboardActivity$$ExtraInjector.
 */
package com.melvatia.android.withframework.screens.vehicledashboard;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class VehicleDashboardActivity$$IntentBuilder {
  private Bundler bundler = Bundler.create();

  private Intent intent;

  public VehicleDashboardActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, VehicleDashboardActivity.class);
  }

  public ForceCompletionBuilder vehicleId(Integer vehicleId) {
    bundler.put("vehicleId", vehicleId);
    return new ForceCompletionBuilder();
  }

  public class ForceCompletionBuilder {
    public ForceCompletionBuilder forceCompletion(Boolean forceCompletion) {
      bundler.put("forceCompletion", forceCompletion);
      return this;
    }

    /**
     * Each call copies the shared bundler into the same Intent instance and returns that instance.
     */
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
