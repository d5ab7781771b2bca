/*
 * Supplies the ReservationDetails carried by the ReservationOptionsArgs module; the component
 * passes this factory to the presenter factory. Every call rereads the module, so no value is kept
 * here.
 */
package com.melvatia.android.withframework.screens.reservationoptions.di;

import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;

public final class ReservationDetailsFactory implements dagger.internal.Factory {

    private final ReservationOptionsArgs module;

    public ReservationDetailsFactory(ReservationOptionsArgs module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideReservationDetails();
    }

    /**
     * get() returns the same value untyped.
     */
    public ReservationDetails provideReservationDetails() {
        // Throws a NullPointerException with this message when the module returns null.
        return dagger.internal.Preconditions.checkNotNull(module.getReservationDetails(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<ReservationDetails> create(ReservationOptionsArgs module) {
        return new ReservationDetailsFactory(module);
    }
}
