/*
 * Declares the one entry point that fills the injectable members of
 * VehicleDashboardWebViewActivity; DaggerVehicleDashboardComponent implements it.
 */
package com.melvatia.android.withframework.screens.vehicledashboardwebview.di;

import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.screens.vehicledashboardwebview.VehicleDashboardWebViewActivity;

public interface VehicleDashboardComponent extends AppComponentScope
{
    void inject(VehicleDashboardWebViewActivity activity);
}
