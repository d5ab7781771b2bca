/*
 * Sets the activity's presenter field with one provider call per injection, so each injected
 * activity gets whatever instance that provider returns. A null activity is rejected with a
 * NullPointerException. The constructor's null check is an assert and only runs when assertions
 * are enabled.
 */
package com.melvatia.android.withframework.screens.ownerdashboardhistoricrentals;

public final class OwnerDashboardHistoricRentalsActivityMembersInjector implements dagger.MembersInjector<OwnerDashboardHistoricRentalsActivity> {
    private final javax.inject.Provider<OwnerDashboardHistoricRentalsPresenter> presenterProvider;

    public OwnerDashboardHistoricRentalsActivityMembersInjector(
            javax.inject.Provider<OwnerDashboardHistoricRentalsPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<OwnerDashboardHistoricRentalsActivity> create(
            javax.inject.Provider<OwnerDashboardHistoricRentalsPresenter> presenterProvider) {
        return new OwnerDashboardHistoricRentalsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OwnerDashboardHistoricRentalsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
