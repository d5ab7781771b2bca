/*
 * Carries one ReservationDetails handed in at construction and exposes it package-private to
 * ReservationDetailsFactory. A null is accepted here and rejected only when the factory reads it.
 */
package com.melvatia.android.withframework.screens.reservationvehicledetails.di;

import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;

public class ReservationDetailsModule {

    private ReservationDetails reservationDetails;

    public ReservationDetailsModule(ReservationDetails reservationDetails){
        this.reservationDetails = reservationDetails;
    }

    ReservationDetails getReservationDetails(){
        return reservationDetails;
    }
}
