/*
 * Declares the single injection entry point for the driver profile screen, which
 * DaggerDriverProfileComponent implements through its members injector.
 */
package com.melvatia.android.withframework.screens.driverprofile.component;

import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.screens.driverprofile.DriverProfileActivity;

public interface DriverProfileComponent extends AppComponentScope {
  void inject(DriverProfileActivity activity);

}
