package com.melvatia.android.withframework.screens.reservationoptions;

import android.content.Context;
import android.content.Intent;

/**
 * The step classes force the order rentalLock, reservationDetails, vehicle. This way build is
 * reachable only after all three extras are set.
 */
public class ReservationOptionsActivity$$IntentBuilder {

  private final Intent intent;

  private final com.b.a.a.a_2 bundler;

  public ReservationOptionsActivity$$IntentBuilder(Context context) {
    bundler = com.b.a.a.a_2.a();
    intent = new Intent(context, com.melvatia.android.withframework.screens.reservationoptions.ReservationOptionsActivity.class);
  }

  public class ReservationDetailsStep {

    public VehicleStep withReservationDetails(
        com.melvatia.android.withframework.models.viewmodels.ReservationDetails value) {
      bundler.a("reservationDetails", value);
      return new VehicleStep();
    }
  }

  public class BuildStep {

    public Intent build() {
      // Values reach the intent only here. Without build, the intent carries no extras.
      intent.putExtras(bundler.b());
      return intent;
    }
  }

  public class VehicleStep {

    public BuildStep vehicle(
        com.melvatia.android.withframework.models.Vehicle value) {
      bundler.a("vehicle", value);
      return new BuildStep();
    }
  }

  public ReservationOptionsActivity$$IntentBuilder.ReservationDetailsStep rentalLock(
      com.melvatia.android.withframework.models.RentalLock value) {
    bundler.a("rentalLock", value);
    return new ReservationOptionsActivity$$IntentBuilder.ReservationDetailsStep();
  }
}
