/*
 * Builds an explicit Intent that opens DriverDashboardActivity. build() copies the Henson
 * Bundler's contents into the intent's extras, and nothing in this class adds values to that
 * bundler.
 */
package com.melvatia.android.withframework.screens.driverdashboard;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class DriverDashboardActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public DriverDashboardActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, DriverDashboardActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
