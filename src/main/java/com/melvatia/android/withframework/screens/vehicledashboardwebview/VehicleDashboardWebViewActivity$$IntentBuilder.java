/*
 * Builds an Intent for the web view activity in a fixed order: vehicleId, then webViewType, then
 * build(). Each step returns the object that exposes the next call, so neither required extra can
 * be skipped.
 */
package com.melvatia.android.withframework.screens.vehicledashboardwebview;

import android.content.Context;
import android.content.Intent;

import com.melvatia.android.withframework.models.ReportType;

public class VehicleDashboardWebViewActivity$$IntentBuilder {
  private Intent intent;

  /**
   * Holds the extras until build() copies them into the intent all at once.
   */
  private com.f2prateek.dart.henson.Bundler bundler = com.f2prateek.dart.henson.Bundler.create();

  public VehicleDashboardWebViewActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, VehicleDashboardWebViewActivity.class);
  }

  public ViewTypeStep vehicleId(Integer vehicleId) {
    bundler.put("vehicleId", vehicleId);
    return new ViewTypeStep();
  }

  public class ViewTypeStep {
    public BuildStep webViewType(ReportType webViewType) {
      bundler.put("webViewType", webViewType);
      return new BuildStep();
    }
  }

  public class BuildStep {
    public Intent build() {
      // The gathered extras reach the intent only here. Every step object of this builder shares
      // the same intent and bundler.
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
