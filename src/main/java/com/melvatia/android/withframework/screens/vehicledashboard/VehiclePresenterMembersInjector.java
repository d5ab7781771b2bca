package com.melvatia.android.withframework.screens.vehicledashboard;

import b.a_2;

/**
 * Assigns the presenter field of the dashboard activity from presenterProvider.
 */
public final class VehiclePresenterMembersInjector implements a_2<VehicleDashboardActivity> {
    private static final boolean $assertionsOff = true;

    private final javax.a.a_2<VehicleDashboardPresenter> presenterProvider;

    public VehiclePresenterMembersInjector(javax.a.a_2<VehicleDashboardPresenter> presenterProvider) {
        if (!$assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }

        this.presenterProvider = presenterProvider;
    }

    public static a_2<VehicleDashboardActivity> create(
          javax.a.a_2<VehicleDashboardPresenter> presenterProvider) {

        return new VehiclePresenterMembersInjector(presenterProvider);
    }

    @Override
    public void a(VehicleDashboardActivity instance) {

        // A null activity is rejected with NullPointerException before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // presenter17 is package-private, so this injector in the same package can set it
        // directly.
        instance.presenter17 = presenterProvider.b();
    }
}
