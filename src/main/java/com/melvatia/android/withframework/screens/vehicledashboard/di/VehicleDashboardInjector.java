/*
 * Exposes a single inject call for VehicleDashboardActivity. Extending AppComponentScope lets it
 * be returned wherever that scope type is expected.
 */
package com.melvatia.android.withframework.screens.vehicledashboard.di;

import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.screens.vehicledashboard.VehicleDashboardActivity;

public interface VehicleDashboardInjector extends AppComponentScope {
  void inject(VehicleDashboardActivity activity);
}
