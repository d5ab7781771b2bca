/*
 * Builds the intent that opens OnboardingRentalDemandActivity: rentalDemandIds must be given
 * first, since only the step object it returns offers build(), which copies the bundled extras
 * into the intent and returns it.
 */
package com.melvatia.android.withframework.screens.onboardingrentaldemand;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

import java.util.List;

public class OnboardingRentalDemandActivity$$IntentBuilder {
  private Bundler bundler = Bundler.create();

  private Intent intent;

  public OnboardingRentalDemandActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, OnboardingRentalDemandActivity.class);
  }

  public OnboardingRentalDemandActivity$$IntentBuilder.RentalDemandIdsStep rentalDemandIds(List<Integer> rentalDemandIds) {
    // Parceler wrapping lets the extra injector unwrap the list under this same key.
    bundler.put("rentalDemandIds", org.parceler.Parcels.wrap(rentalDemandIds));
    return new OnboardingRentalDemandActivity$$IntentBuilder.RentalDemandIdsStep();
  }

  public class RentalDemandIdsStep {


    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }

}
