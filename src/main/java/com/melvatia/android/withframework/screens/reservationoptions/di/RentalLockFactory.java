package com.melvatia.android.withframework.screens.reservationoptions.di;

import com.melvatia.android.withframework.models.RentalLock;

/**
 * Asks ReservationOptionsArgs for the rental lock on every call. This factory holds only the
 * module, not the lock.
 */
public final class RentalLockFactory implements b.a.b_2 {

    private final ReservationOptionsArgs module;

    public RentalLockFactory(ReservationOptionsArgs module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object b() {
        return provideRentalLock();
    }

    public RentalLock provideRentalLock() {
        return b.a.d_2.a(module.getRentalLock(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.b_2<RentalLock> create(ReservationOptionsArgs module) {
        return new RentalLockFactory(module);
    }
}
