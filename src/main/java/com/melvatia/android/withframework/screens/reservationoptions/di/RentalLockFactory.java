/*
 * Supplies the RentalLock held by the ReservationOptionsArgs module, calling
 * module.getRentalLock() again on every get() rather than storing the result.
 */
package com.melvatia.android.withframework.screens.reservationoptions.di;

import com.melvatia.android.withframework.models.RentalLock;

public final class RentalLockFactory implements dagger.internal.Factory {

    private final ReservationOptionsArgs module;

    public RentalLockFactory(ReservationOptionsArgs module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideRentalLock();
    }

    public RentalLock provideRentalLock() {
        // A null from the module becomes a NullPointerException with this message instead of being
        // returned.
        return dagger.internal.Preconditions.checkNotNull(module.getRentalLock(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<RentalLock> create(ReservationOptionsArgs module) {
        return new RentalLockFactory(module);
    }
}
