/*
 * Declares the injection entry point for ReservationVehicleDetailsActivity.
 * DaggerReservationVehicleDetailsComponent implements it by running its members injector on the
 * activity.
 */
package com.melvatia.android.withframework.screens.reservationvehicledetails.di;

import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.screens.reservationvehicledetails.ReservationVehicleDetailsActivity;

public interface ReservationVehicleDetailsComponent extends AppComponentScope {
  void inject(ReservationVehicleDetailsActivity reservationVehicleDetailsActivity);
}
