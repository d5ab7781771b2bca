/*
 * Sets the presenter field of a VehicleDashboardWebViewActivity from a presenter provider.
 * create() builds the injector, and injectMembers() asks the provider for a presenter once per
 * call and stores it on the activity.
 */
package com.melvatia.android.withframework.screens.vehicledashboardwebview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMembersInjector implements MembersInjector<VehicleDashboardWebViewActivity> {
    private final Provider<VehicleDashboardWebViewPresenter> presenterProvider;

    public ActivityMembersInjector(Provider<VehicleDashboardWebViewPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VehicleDashboardWebViewActivity> create(Provider<VehicleDashboardWebViewPresenter> presenterProvider) {
        return new ActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(VehicleDashboardWebViewActivity instance) {
        // A null activity fails with NullPointerException before the provider is asked for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writes the package-private field directly, so the field has to stay non-private and in
        // this package.
        instance.presenter = this.presenterProvider.get();
    }
}
