/*
 * Lets a VehicleCalendarActivity receive its dependencies through inject; VehicleCalendarComponent
 * implements it.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar.di;

import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.screens.vehiclecalendar.VehicleCalendarActivity;

public interface VehicleCalendarInjector extends AppComponentScope {
  void inject(VehicleCalendarActivity activity);
}
