/*
 * Supplies the Boolean flag from DashboardCredentials to the dependency graph, reading it from the
 * credentials on each get() call.
 */
package com.melvatia.android.withframework.screens.vehicledashboard.di;

import dagger.internal.Factory;

public final class DashboardFlagFactory implements Factory<Boolean> {
    private final DashboardCredentials credentials;

    public DashboardFlagFactory(DashboardCredentials credentials) {
        assert credentials != null;
        this.credentials = credentials;
    }

    @Override
    public Boolean get() {
        // Unlike the id factory, there is no null check here, so a null flag is handed on as is.
        return this.credentials.getFlag();
    }

    public static Factory<Boolean> create(DashboardCredentials credentials) {
        return new DashboardFlagFactory(credentials);
    }
}
