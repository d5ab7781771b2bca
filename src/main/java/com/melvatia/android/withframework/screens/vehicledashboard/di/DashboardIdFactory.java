/*
 * Supplies the Integer id from DashboardCredentials to the dependency graph, reading it from the
 * credentials on each get() call.
 */
package com.melvatia.android.withframework.screens.vehicledashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardIdFactory implements Factory<Integer> {
    private final DashboardCredentials credentials;

    public DashboardIdFactory(DashboardCredentials credentials) {
        assert credentials != null;
        this.credentials = credentials;
    }

    @Override
    public Integer get() {
        // A null id throws NullPointerException with this message when the id is first requested,
        // not when the component is built.
        return Preconditions.checkNotNull(this.credentials.getId(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(DashboardCredentials credentials) {
        return new DashboardIdFactory(credentials);
    }
}
