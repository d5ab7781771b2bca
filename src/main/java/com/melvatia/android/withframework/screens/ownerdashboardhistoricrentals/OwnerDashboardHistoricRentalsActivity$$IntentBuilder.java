/*
 * Builds the Intent that opens the historic rentals screen. The rentals list must be set through
 * historicRentals before build can be reached, because only that method returns a BuildStep.
 */
package com.melvatia.android.withframework.screens.ownerdashboardhistoricrentals;

import com.f2prateek.dart.henson.Bundler;

public class OwnerDashboardHistoricRentalsActivity$$IntentBuilder {
  private android.content.Intent intent = null;
  private Bundler bundler = Bundler.create();

  public OwnerDashboardHistoricRentalsActivity$$IntentBuilder(android.content.Context context) {
    intent = new android.content.Intent(context, OwnerDashboardHistoricRentalsActivity.class);
  }

  public BuildStep historicRentals(java.util.ArrayList<com.melvatia.android.withframework.screens.ownerdashboard.viewmodels.OwnerDashboardRental> rentals) {
    bundler.put("historicRentals", org.parceler.Parcels.wrap(rentals));
    return new BuildStep();
  }

  public class BuildStep {
    public android.content.Intent build() {
      // Copies the bundled extras into the one intent this builder owns, so repeated build calls
      // return that same intent object.
      intent.putExtras(bundler.get());
      return intent;
    }

  }
}
