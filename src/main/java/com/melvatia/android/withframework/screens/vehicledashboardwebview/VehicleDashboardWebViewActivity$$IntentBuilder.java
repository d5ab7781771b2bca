package com.melvatia.android.withframework.screens.vehicledashboardwebview;

import android.content.Context;
import android.content.Intent;

import com.melvatia.android.withframework.models.ReportType;

/**
 * The step classes force vehicleId, then webViewType, before build, so every intent carries both
 * keys that the extra injector requires.
 */
public class VehicleDashboardWebViewActivity$$IntentBuilder {
  private Intent intent;

  private com.b.a.a.a_2 bundler = com.b.a.a.a_2.a();

  public VehicleDashboardWebViewActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, VehicleDashboardWebViewActivity.class);
  }

  public ViewTypeStep vehicleId(Integer vehicleId) {
    bundler.a("vehicleId", vehicleId);
    return new ViewTypeStep();
  }

  public class ViewTypeStep {
    public BuildStep webViewType(ReportType webViewType) {
      bundler.a("webViewType", webViewType);
      return new BuildStep();
    }
  }

  public class BuildStep {
    public Intent build() {
      intent.putExtras(bundler.b());
      return intent;
    }
  }
}
