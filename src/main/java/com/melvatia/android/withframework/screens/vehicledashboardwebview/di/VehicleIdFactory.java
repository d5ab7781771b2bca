/*
 * Supplies the vehicle id held in a VehicleDashboardState as an Integer. get() reads the state on
 * every call and throws NullPointerException with a message if the stored id is null, so a missing
 * id is caught on first use.
 */
package com.melvatia.android.withframework.screens.vehicledashboardwebview.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleIdFactory implements Factory<Integer> {
    /**
     * Always true, so the constructor's null guard never throws.
     */
    private static final boolean assertionsOff;
    private final VehicleDashboardState state;

    static {
        assertionsOff = true;
    }

    public VehicleIdFactory( VehicleDashboardState state) {
        if(!assertionsOff && state == null) {
            throw new AssertionError();
        } else {
            this.state = state;
        }
    }

    public Integer get() {
        return Preconditions.checkNotNull(state.getVehicleId(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create( VehicleDashboardState state) {
        return new VehicleIdFactory(state);
    }
}
