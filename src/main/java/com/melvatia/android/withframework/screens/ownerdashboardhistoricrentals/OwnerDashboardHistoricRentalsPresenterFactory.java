package com.melvatia.android.withframework.screens.ownerdashboardhistoricrentals;

import com.melvatia.android.withframework.screens.ownerdashboard.viewmodels.OwnerDashboardRental;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

import java.util.ArrayList;

public final class OwnerDashboardHistoricRentalsPresenterFactory implements b.a.b_2<OwnerDashboardHistoricRentalsPresenter> {
    private final b.a_2<OwnerDashboardHistoricRentalsPresenter> membersInjector;
    private final javax.a.a_2<ArrayList<OwnerDashboardRental>> rentalsProvider;
    private final javax.a.a_2<AnalyticsTracker> screenContextProvider;

    @Override
    public OwnerDashboardHistoricRentalsPresenter b() {
        return newInstance();
    }

    /**
     * The asserts check only when assertions are enabled. Otherwise a null provider is stored and
     * shows up as a NullPointerException in newInstance.
     */
    public OwnerDashboardHistoricRentalsPresenterFactory(
            b.a_2<OwnerDashboardHistoricRentalsPresenter> membersInjector,
            javax.a.a_2<ArrayList<OwnerDashboardRental>> rentalsProvider,
            javax.a.a_2<AnalyticsTracker> screenContextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert rentalsProvider != null;
        this.rentalsProvider = rentalsProvider;
        assert screenContextProvider != null;
        this.screenContextProvider = screenContextProvider;
    }

    /**
     * Both providers are asked on every call, so each presenter gets whatever list and tracker
     * they return at that moment.
     */
    public OwnerDashboardHistoricRentalsPresenter newInstance() {
        return b.a.c_2.a(
                membersInjector,
                new OwnerDashboardHistoricRentalsPresenter(rentalsProvider.b(), screenContextProvider.b()));
    }

    /**
     * Same as calling the constructor, but typed as b.a.b_2.
     */
    public static b.a.b_2<OwnerDashboardHistoricRentalsPresenter> create(
            b.a_2<OwnerDashboardHistoricRentalsPresenter> membersInjector,
            javax.a.a_2<ArrayList<OwnerDashboardRental>> rentalsProvider,
            javax.a.a_2<AnalyticsTracker> screenContextProvider) {
        return new OwnerDashboardHistoricRentalsPresenterFactory(
                membersInjector, rentalsProvider, screenContextProvider);
    }
}
