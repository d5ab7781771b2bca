/*
 * Builds an Intent for DriverDetailsActivity: skipNamesForm stores the flag in a bundle under the
 * same key the extra injector reads, and build() copies that bundle into the intent and returns
 * it.
 */
package com.melvatia.android.withframework.screens.driverdetails;

import android.content.Context;
import android.content.Intent;

public class DriverDetailsActivity$$IntentBuilder {
  private com.f2prateek.dart.henson.Bundler bundler;

  private Intent intent;

  public DriverDetailsActivity$$IntentBuilder(Context context) {
    bundler = com.f2prateek.dart.henson.Bundler.create();
    intent = new Intent(context, DriverDetailsActivity.class);
  }

  public DriverDetailsActivity$$IntentBuilder skipNamesForm(Boolean skipNamesForm) {
    bundler.put("skipNamesForm", skipNamesForm);
    return this;
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
