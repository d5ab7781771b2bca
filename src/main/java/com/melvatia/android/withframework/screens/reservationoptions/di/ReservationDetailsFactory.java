package com.melvatia.android.withframework.screens.reservationoptions.di;

import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;

/**
 * Asks ReservationOptionsArgs for the reservation details on every call. The factory keeps only
 * the module and holds no details of its own.
 */
public final class ReservationDetailsFactory implements b.a.b_2 {

    private final ReservationOptionsArgs module;

    public ReservationDetailsFactory(ReservationOptionsArgs module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object b() {
        return provideReservationDetails();
    }

    /**
     * b() returns the same value untyped.
     */
    public ReservationDetails provideReservationDetails() {
        return b.a.d_2.a(module.getReservationDetails(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.b_2<ReservationDetails> create(ReservationOptionsArgs module) {
        return new ReservationDetailsFactory(module);
    }
}
