package com.melvatia.android.withframework.screens.vehiclelicenseplate;

import android.content.Context;
import android.content.Intent;

public class VehicleLicensePlateActivity$$IntentBuilder {
  private Intent intent;

  private com.b.a.a.a_2 bundler = com.b.a.a.a_2.a();

  public VehicleLicensePlateActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, VehicleLicensePlateActivity.class);
  }

  /**
   * vehicleId is the only step, and build can be reached only through it. So the extra is always
   * written before the intent is returned.
   */
  public IntentStep vehicleId(java.lang.Integer vehicleId) {
    bundler.a("vehicleId", vehicleId);
    return new IntentStep();
  }

  public class IntentStep {
    public Intent build() {
      intent.putExtras(bundler.b());
      return intent;
    }
  }
}
