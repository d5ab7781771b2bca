/*
 * Creates OwnerDashboardHistoricRentalsPresenter instances. Each get call pulls a rentals list and
 * an analytics tracker from their providers, constructs the presenter with them, and runs the
 * members injector on it before returning. No instance is kept, so two get calls give two
 * presenters, each holding whatever list the rentals provider returned at that call.
 */
package com.melvatia.android.withframework.screens.ownerdashboardhistoricrentals;

import com.melvatia.android.withframework.screens.ownerdashboard.viewmodels.OwnerDashboardRental;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

import java.util.ArrayList;

public final class OwnerDashboardHistoricRentalsPresenterFactory implements dagger.internal.Factory<OwnerDashboardHistoricRentalsPresenter> {
    private final dagger.MembersInjector<OwnerDashboardHistoricRentalsPresenter> membersInjector;
    private final javax.inject.Provider<ArrayList<OwnerDashboardRental>> rentalsProvider;
    private final javax.inject.Provider<AnalyticsTracker> screenContextProvider;

    @Override
    public OwnerDashboardHistoricRentalsPresenter get() {
        return newInstance();
    }

    public OwnerDashboardHistoricRentalsPresenterFactory(
            dagger.MembersInjector<OwnerDashboardHistoricRentalsPresenter> membersInjector,
            javax.inject.Provider<ArrayList<OwnerDashboardRental>> rentalsProvider,
            javax.inject.Provider<AnalyticsTracker> screenContextProvider) {
        // These null checks are Java asserts, so they are skipped unless assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert rentalsProvider != null;
        this.rentalsProvider = rentalsProvider;
        assert screenContextProvider != null;
        this.screenContextProvider = screenContextProvider;
    }

    public OwnerDashboardHistoricRentalsPresenter newInstance() {
        // Java evaluates arguments left to right, so the rentals provider is asked before the
        // tracker provider.
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector,
                new OwnerDashboardHistoricRentalsPresenter(rentalsProvider.get(), screenContextProvider.get()));
    }

    /**
     * Same as calling the constructor, but typed as dagger.internal.Factory.
     */
    public static dagger.internal.Factory<OwnerDashboardHistoricRentalsPresenter> create(
            dagger.MembersInjector<OwnerDashboardHistoricRentalsPresenter> membersInjector,
            javax.inject.Provider<ArrayList<OwnerDashboardRental>> rentalsProvider,
            javax.inject.Provider<AnalyticsTracker> screenContextProvider) {
        return new OwnerDashboardHistoricRentalsPresenterFactory(
                membersInjector, rentalsProvider, screenContextProvider);
    }
}
