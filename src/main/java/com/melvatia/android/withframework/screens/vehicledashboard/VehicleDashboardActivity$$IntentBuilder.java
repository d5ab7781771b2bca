package com.melvatia.android.withframework.screens.vehicledashboard;

import android.content.Context;
import android.content.Intent;

import com.b.a.a.a_2;

public class VehicleDashboardActivity$$IntentBuilder {
  private a_2 bundler = a_2.a();

  private Intent intent;

  public VehicleDashboardActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, VehicleDashboardActivity.class);
  }

  /**
   * Setting vehicleId is the only way to reach ForceCompletionBuilder and so build(), so the
   * required extra cannot be left out.
   */
  public ForceCompletionBuilder vehicleId(Integer vehicleId) {
    bundler.a("vehicleId", vehicleId);
    return new ForceCompletionBuilder();
  }

  public class ForceCompletionBuilder {
    public ForceCompletionBuilder forceCompletion(Boolean forceCompletion) {
      bundler.a("forceCompletion", forceCompletion);
      return this;
    }

    /**
     * Extras are added to the single Intent created in the constructor.
     */
    public Intent build() {
      intent.putExtras(bundler.b());
      return intent;
    }
  }
}
