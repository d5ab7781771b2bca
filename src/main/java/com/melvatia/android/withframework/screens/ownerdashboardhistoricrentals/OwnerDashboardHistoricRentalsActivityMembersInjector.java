package com.melvatia.android.withframework.screens.ownerdashboardhistoricrentals;

public final class OwnerDashboardHistoricRentalsActivityMembersInjector implements b.a_2<OwnerDashboardHistoricRentalsActivity> {
    private final javax.a.a_2<OwnerDashboardHistoricRentalsPresenter> presenterProvider;

    public OwnerDashboardHistoricRentalsActivityMembersInjector(
            javax.a.a_2<OwnerDashboardHistoricRentalsPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static b.a_2<OwnerDashboardHistoricRentalsActivity> create(
            javax.a.a_2<OwnerDashboardHistoricRentalsPresenter> presenterProvider) {
        return new OwnerDashboardHistoricRentalsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void a(OwnerDashboardHistoricRentalsActivity instance) {
        // This null check is explicit, unlike the constructor's assert, so it applies even with
        // assertions disabled.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on each injection, so whether activities share a presenter depends
        // on that provider.
        instance.presenter = presenterProvider.b();
    }
}
