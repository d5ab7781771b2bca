/*
 * Declares the single injection entry point that fills a DriverDashboardActivity, within
 * AppComponentScope.
 */
package com.melvatia.android.withframework.screens.driverdashboard.component;

import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.screens.driverdashboard.DriverDashboardActivity;

public interface DriverDashboardComponent extends AppComponentScope {
    void inject(DriverDashboardActivity driverDashboardActivity);
}
