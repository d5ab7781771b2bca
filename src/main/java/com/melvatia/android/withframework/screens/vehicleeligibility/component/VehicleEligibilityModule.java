/*
 * Supplies the EligibilityChecker for the eligibility screen, building a new instance on every
 * call.
 */
package com.melvatia.android.withframework.screens.vehicleeligibility.component;

import com.melvatia.android.withframework.navigation.EligibilityChecker;

public class VehicleEligibilityModule {

  EligibilityChecker provideNetwork() {
    return new EligibilityChecker();
  }
}
