package com.melvatia.android.withframework.screens.vehicledashboard;

import b.a.b_2;
import b.a.c_2;
import b.a_2;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.usecases.UserLoader;

/**
 * Builds the dashboard presenter from its providers.
 */
public final class VehiclePresenterFactory implements b_2 {
    private static final boolean $assertionsOff = true;

    /**
     * Applied in get() together with the newly constructed presenter.
     */
    private final a_2<VehicleDashboardPresenter> membersInjector;

    private final javax.a.a_2<VehicleRepository> vehicleRepositoryProvider;

    private final javax.a.a_2<Integer> vehicleIdProvider;

    private final javax.a.a_2<Boolean> forceCompletionProvider;

    /**
     * Supplies the AnalyticsTracker handed to the presenter as its tracker.
     */
    private final javax.a.a_2<AnalyticsTracker> schedulerProvider;

    private final javax.a.a_2<UserLoader> boxRequestRepositoryProvider;

    private final javax.a.a_2<RentalDemandRepository> rentalDemandRepositoryProvider;

    private final javax.a.a_2<NavigationIntents> demandMapperProvider;

    private final javax.a.a_2<Navigator> dashboardHelperProvider;

    public VehiclePresenterFactory(a_2<VehicleDashboardPresenter> membersInjector,
          javax.a.a_2<VehicleRepository> vehicleRepositoryProvider,
          javax.a.a_2<Integer> vehicleIdProvider,
          javax.a.a_2<Boolean> forceCompletionProvider,
          javax.a.a_2<AnalyticsTracker> schedulerProvider,
          javax.a.a_2<UserLoader> boxRequestRepositoryProvider,
          javax.a.a_2<RentalDemandRepository> rentalDemandRepositoryProvider,
          javax.a.a_2<NavigationIntents> demandMapperProvider,
          javax.a.a_2<Navigator> dashboardHelperProvider) {
        if (!$assertionsOff && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!$assertionsOff && vehicleRepositoryProvider == null) {
            throw new AssertionError();
        }
        this.vehicleRepositoryProvider = vehicleRepositoryProvider;
        if (!$assertionsOff && vehicleIdProvider == null) {
            throw new AssertionError();
        }
        this.vehicleIdProvider = vehicleIdProvider;
        if (!$assertionsOff && forceCompletionProvider == null) {
            throw new AssertionError();
        }
        this.forceCompletionProvider = forceCompletionProvider;
        if (!$assertionsOff && schedulerProvider == null) {
            throw new AssertionError();
        }
        this.schedulerProvider = schedulerProvider;
        if (!$assertionsOff && boxRequestRepositoryProvider == null) {
            throw new AssertionError();
        }
        this.boxRequestRepositoryProvider = boxRequestRepositoryProvider;
        if (!$assertionsOff && rentalDemandRepositoryProvider == null) {
            throw new AssertionError();
        }
        this.rentalDemandRepositoryProvider = rentalDemandRepositoryProvider;
        if (!$assertionsOff && demandMapperProvider == null) {
            throw new AssertionError();
        }
        this.demandMapperProvider = demandMapperProvider;
        if (!$assertionsOff && dashboardHelperProvider == null) {
            throw new AssertionError();
        }
        this.dashboardHelperProvider = dashboardHelperProvider;
    }

    /**
     * A new presenter is built on every call, and every provider is read again. Arguments follow
     * the constructor's order, with the tracker fourth.
     */
    public VehicleDashboardPresenter get() {
        return c_2.a(
              membersInjector,
              new VehicleDashboardPresenter(
                    vehicleRepositoryProvider.b(),
                    vehicleIdProvider.b(),
                    forceCompletionProvider.b(),
                    schedulerProvider.b(),
                    boxRequestRepositoryProvider.b(),
                    rentalDemandRepositoryProvider.b(),
                    demandMapperProvider.b(),
                    dashboardHelperProvider.b()));
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static b_2<VehicleDashboardPresenter> create(a_2<VehicleDashboardPresenter> membersInjector,
          javax.a.a_2<VehicleRepository> vehicleRepositoryProvider,
          javax.a.a_2<Integer> vehicleIdProvider,
          javax.a.a_2<Boolean> forceCompletionProvider,
          javax.a.a_2<AnalyticsTracker> schedulerProvider,
          javax.a.a_2<UserLoader> boxRequestRepositoryProvider,
          javax.a.a_2<RentalDemandRepository> rentalDemandRepositoryProvider,
          javax.a.a_2<NavigationIntents> demandMapperProvider,
          javax.a.a_2<Navigator> dashboardHelperProvider) {
        return new VehiclePresenterFactory(
              membersInjector,
              vehicleRepositoryProvider,
              vehicleIdProvider,
              forceCompletionProvider,
              schedulerProvider,
              boxRequestRepositoryProvider,
              rentalDemandRepositoryProvider,
              demandMapperProvider,
              dashboardHelperProvider);
    }

    /**
     * Delegates to get(), so both paths return a new presenter each time.
     */
    @Override
    public Object b() {
        return get();
    }
}
