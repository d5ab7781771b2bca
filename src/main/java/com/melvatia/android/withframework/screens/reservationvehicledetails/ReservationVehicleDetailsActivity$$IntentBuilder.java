/*
 * Builds the Intent that opens ReservationVehicleDetailsActivity. reservationDetails must be given
 * before build can be reached, and build copies it into the intent's extras under the key the
 * extra injector reads.
 */
package com.melvatia.android.withframework.screens.reservationvehicledetails;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;

public class ReservationVehicleDetailsActivity$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  public ReservationVehicleDetailsActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, ReservationVehicleDetailsActivity.class);
  }

  public ReservationVehicleDetailsActivity$$IntentBuilder.IntentBuildStep reservationDetails(ReservationDetails reservationDetails) {
    bundler.put("reservationDetails", reservationDetails);
    return new IntentBuildStep();
  }

  public class IntentBuildStep {
    public Intent build() {
      // Each build call adds the bundle to the same intent object and returns that object.
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
