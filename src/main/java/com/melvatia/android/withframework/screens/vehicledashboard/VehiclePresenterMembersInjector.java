/*
 * Fills the presenter field of a VehicleDashboardActivity from a provider, so setUpPresenter finds
 * it set; it touches no other field.
 */
package com.melvatia.android.withframework.screens.vehicledashboard;

import dagger.MembersInjector;

public final class VehiclePresenterMembersInjector implements MembersInjector<VehicleDashboardActivity> {
    /**
     * Always true, so the constructor's null check never throws.
     */
    private static final boolean $assertionsOff = true;

    private final javax.inject.Provider<VehicleDashboardPresenter> presenterProvider;

    public VehiclePresenterMembersInjector(javax.inject.Provider<VehicleDashboardPresenter> presenterProvider) {
        if (!$assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VehicleDashboardActivity> create(
          javax.inject.Provider<VehicleDashboardPresenter> presenterProvider) {

        return new VehiclePresenterMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(VehicleDashboardActivity instance) {

        // A null activity is rejected before the provider is asked, so no presenter is requested
        // for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // presenter is package-private, so this injector in the same package can set it
        // directly.
        instance.presenter = presenterProvider.get();
    }
}
