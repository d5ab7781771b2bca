package com.melvatia.android.withframework.screens.driverdashboard;

import android.content.Context;
import android.content.Intent;

import com.b.a.a.a_2;

public class DriverDashboardActivity$$IntentBuilder {
  private Intent intent;

  private a_2 bundler = a_2.a();

  public DriverDashboardActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, DriverDashboardActivity.class);
  }

  /**
   * Every call returns the same Intent instance, with the bundled extras put again.
   */
  public Intent build() {
    intent.putExtras(bundler.b());
    return intent;
  }
}
