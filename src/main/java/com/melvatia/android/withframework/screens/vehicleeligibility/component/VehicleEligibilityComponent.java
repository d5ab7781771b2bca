/*
 * The contract the eligibility screen's component fulfils: it is a scope that
 * AppComponentScope-typed code can hold, and it has one method that injects a
 * VehicleEligibilityActivity.
 */
package com.melvatia.android.withframework.screens.vehicleeligibility.component;

import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.screens.vehicleeligibility.VehicleEligibilityActivity;

public interface VehicleEligibilityComponent extends AppComponentScope {

  void inject(VehicleEligibilityActivity activity);
}
