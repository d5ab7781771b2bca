/*
 * Declares the driver-details component as an AppComponentScope whose single job is injecting a
 * DriverDetailsActivity.
 */
package com.melvatia.android.withframework.screens.driverdetails.di;

import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.screens.driverdetails.DriverDetailsActivity;

public interface DriverDetailsComponent extends AppComponentScope {
    void inject(DriverDetailsActivity driverDetailsActivity);
}
