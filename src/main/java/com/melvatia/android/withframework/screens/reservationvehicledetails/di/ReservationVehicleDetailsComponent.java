package com.melvatia.android.withframework.screens.reservationvehicledetails.di;

import com.melvatia.android.withframework.di.component.BaseComponent;
import com.melvatia.android.withframework.screens.reservationvehicledetails.ReservationVehicleDetailsActivity;

/**
 * The one injection entry point, implemented by DaggerReservationVehicleDetailsComponent for
 * ReservationVehicleDetailsActivity.
 */
public interface ReservationVehicleDetailsComponent extends BaseComponent {
  void inject(ReservationVehicleDetailsActivity reservationVehicleDetailsActivity);
}
