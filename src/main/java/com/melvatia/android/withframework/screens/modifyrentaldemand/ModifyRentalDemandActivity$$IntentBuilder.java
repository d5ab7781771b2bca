/*
 * Builds the Intent that opens ModifyRentalDemandActivity with its rentalDemand extra. build can
 * only be reached through the IntentBuildStep that rentalDemand returns, so the extra is always
 * put first.
 */
package com.melvatia.android.withframework.screens.modifyrentaldemand;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;
import com.melvatia.android.withframework.models.RentalDemand;

public class ModifyRentalDemandActivity$$IntentBuilder {
  private Bundler bundler = Bundler.create();

  private Intent intent;

  public ModifyRentalDemandActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, ModifyRentalDemandActivity.class);
  }

  public IntentBuildStep rentalDemand(RentalDemand rentalDemand) {
    bundler.put("rentalDemand", rentalDemand);
    return new IntentBuildStep();
  }

  public class IntentBuildStep {
    public Intent build() {
      // Each build call adds the bundle to the one Intent made in the constructor and returns that
      // same object.
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
