/*
 * Empty; the component builder only null-checks an instance.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar.di;

public class VehicleCalendarModule {
}
