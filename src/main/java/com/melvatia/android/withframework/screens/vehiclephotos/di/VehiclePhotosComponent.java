/*
 * Declares the injector for the vehicle photos screen, implemented by
 * DaggerVehiclePhotosComponent.
 */
package com.melvatia.android.withframework.screens.vehiclephotos.di;

import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.screens.vehiclephotos.VehiclePhotosActivity;

public interface VehiclePhotosComponent extends AppComponentScope {

  void inject(VehiclePhotosActivity activity);
}
