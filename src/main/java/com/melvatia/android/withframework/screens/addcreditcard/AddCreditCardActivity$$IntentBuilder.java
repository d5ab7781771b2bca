/*
 * Builds the Intent for AddCreditCardActivity as a chain of steps, rentalLock, then
 * withReservationDetails, then withVehicle, then build, so all three extras must be supplied
 * before an Intent exists. Each step is an inner class writing into the same outer intent and
 * bundler.
 */
package com.melvatia.android.withframework.screens.addcreditcard;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;
import com.melvatia.android.withframework.models.RentalLock;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;

public class AddCreditCardActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler;

  public AddCreditCardActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, AddCreditCardActivity.class);
    bundler = Bundler.create();
  }

  public ReservationDetailsStep rentalLock(RentalLock rentalLock) {
    bundler.put("rentalLock", rentalLock);
    return new ReservationDetailsStep();
  }

  public class ReservationDetailsStep {
    public VehicleStep withReservationDetails(ReservationDetails reservationDetails) {
      bundler.put("reservationDetails", reservationDetails);
      return new VehicleStep();
    }
  }

  public class VehicleStep {
    public BuildStep withVehicle(Vehicle vehicle) {
      bundler.put("vehicle", vehicle);
      return new BuildStep();
    }
  }

  public class BuildStep {
    public Intent build() {
      // Extras are copied onto the intent only here; calling build again returns the same Intent
      // object.
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
