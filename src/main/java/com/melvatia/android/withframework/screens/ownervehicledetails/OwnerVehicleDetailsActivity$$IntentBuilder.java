/*
 * Builds an explicit Intent for OwnerVehicleDetailsActivity and collects its extras in a Bundler
 * under the same key that ExtraInjector reads back.
 */
package com.melvatia.android.withframework.screens.ownervehicledetails;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class OwnerVehicleDetailsActivity$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  public OwnerVehicleDetailsActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, com.melvatia.android.withframework.screens.ownervehicledetails.OwnerVehicleDetailsActivity.class);
  }

  public OwnerVehicleDetailsActivity$$IntentBuilder isOnboardingContext(Boolean value) {
    bundler.put("isOnboardingContext", value);
    return this;
  }

  /**
   * Copies the collected extras onto the intent and returns that same Intent instance on each
   * call.
   */
  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
