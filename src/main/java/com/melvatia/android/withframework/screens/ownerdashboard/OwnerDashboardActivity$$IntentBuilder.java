/*
 * Creates an explicit Intent for OwnerDashboardActivity; build() merges in the Bundler's extras,
 * of which this class adds none, and returns the same Intent object on every call.
 */
package com.melvatia.android.withframework.screens.ownerdashboard;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class OwnerDashboardActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler;

  public OwnerDashboardActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, OwnerDashboardActivity.class);
    bundler = Bundler.create();
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
