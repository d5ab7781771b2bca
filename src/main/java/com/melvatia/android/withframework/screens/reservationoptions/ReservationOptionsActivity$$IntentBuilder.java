/*
 * Builds the Intent that opens the reservation options activity, forcing a fixed chain:
 * rentalLock, then withReservationDetails, then vehicle, then build. Every step writes into the
 * one shared Bundler and returns the next step type, so build is reachable only after all three
 * values are put.
 */
package com.melvatia.android.withframework.screens.reservationoptions;

import android.content.Context;
import android.content.Intent;

public class ReservationOptionsActivity$$IntentBuilder {

  private final Intent intent;

  private final com.f2prateek.dart.henson.Bundler bundler;

  public ReservationOptionsActivity$$IntentBuilder(Context context) {
    bundler = com.f2prateek.dart.henson.Bundler.create();
    intent = new Intent(context, com.melvatia.android.withframework.screens.reservationoptions.ReservationOptionsActivity.class);
  }

  public class ReservationDetailsStep {

    public VehicleStep withReservationDetails(
        com.melvatia.android.withframework.models.viewmodels.ReservationDetails value) {
      bundler.put("reservationDetails", value);
      return new VehicleStep();
    }
  }

  public class BuildStep {

    public Intent build() {
      // A second build call on the same builder copies the extras into the same Intent object
      // again and returns that same instance.
      intent.putExtras(bundler.get());
      return intent;
    }
  }

  public class VehicleStep {

    public BuildStep vehicle(
        com.melvatia.android.withframework.models.Vehicle value) {
      bundler.put("vehicle", value);
      return new BuildStep();
    }
  }

  public ReservationOptionsActivity$$IntentBuilder.ReservationDetailsStep rentalLock(
      com.melvatia.android.withframework.models.RentalLock value) {
    bundler.put("rentalLock", value);
    return new ReservationOptionsActivity$$IntentBuilder.ReservationDetailsStep();
  }
}
