/*
 * Supplies the ReportType held in a VehicleDashboardState to the injection graph. get() reads the
 * state on every call. A null vehicle passes construction and only fails later, with a
 * NullPointerException carrying the message, on the first get().
 */
package com.melvatia.android.withframework.screens.vehicledashboardwebview.di;

import com.melvatia.android.withframework.models.ReportType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleFactory implements Factory<ReportType> {
    /**
     * Always true, so the constructor's null guard never throws.
     */
    private static final boolean assertionsOff;
    private final VehicleDashboardState state;

    static {
        assertionsOff = true;
    }

    public VehicleFactory( VehicleDashboardState state) {
        if(!assertionsOff && state == null) {
            throw new AssertionError();
        } else {
            this.state = state;
        }
    }

    public ReportType get() {
        return Preconditions.checkNotNull(state.getVehicle(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReportType> create(VehicleDashboardState state) {
        return new VehicleFactory(state);
    }
}
