/*
 * Builds the intent that opens VehicleReviewsActivity: vehicleId puts the id into the bundler, and
 * build copies the bundle into the intent.
 */
package com.melvatia.android.withframework.screens.vehiclereviews;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class VehicleReviewsActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public VehicleReviewsActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, VehicleReviewsActivity.class);
  }

  /**
   * This is the only way to reach build(), so every built intent carries vehicleId.
   */
  public BuildStep vehicleId(Integer vehicleId) {
    bundler.put("vehicleId", vehicleId);
    return new BuildStep();
  }

  public class BuildStep {
    /**
     * Each call returns the same Intent object and adds the bundle to it again.
     */
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
