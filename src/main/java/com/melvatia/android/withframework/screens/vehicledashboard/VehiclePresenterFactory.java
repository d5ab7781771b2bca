/*
 * Creates VehicleDashboardPresenter instances for the dependency graph. The constructor stores one
 * provider per presenter constructor argument, plus a members injector. Each get() call pulls a
 * value from every provider, constructs a new presenter in the order the presenter constructor
 * expects, and passes it through the members injector before returning it. create() is the static
 * entry point and does the same wiring as the constructor.
 */
package com.melvatia.android.withframework.screens.vehicledashboard;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.usecases.UserLoader;

public final class VehiclePresenterFactory implements Factory<VehicleDashboardPresenter> {
    /**
     * Always true, so every null check in the constructor short-circuits and none of them throws;
     * null providers are stored as given.
     */
    private static final boolean $assertionsOff = true;

    /**
     * Applied to each new presenter after construction, in get().
     */
    private final MembersInjector<VehicleDashboardPresenter> membersInjector;

    private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

    /**
     * Supplies the vehicleId that the presenter uses for the vehicle fetch and passes to each open
     * call on the view.
     */
    private final javax.inject.Provider<Integer> vehicleIdProvider;

    /**
     * Its value may be null; the presenter constructor turns null into false.
     */
    private final javax.inject.Provider<Boolean> forceCompletionProvider;

    /**
     * Supplies the AnalyticsTracker passed as the presenter's fourth argument, which goes to
     * super(tracker).
     */
    private final javax.inject.Provider<AnalyticsTracker> schedulerProvider;

    /**
     * Supplies the UserLoader that the presenter stores as boxRequestRepository.
     */
    private final javax.inject.Provider<UserLoader> boxRequestRepositoryProvider;

    /**
     * Supplies the repository queried for pending rental demands when forceCompletion is false.
     */
    private final javax.inject.Provider<RentalDemandRepository> rentalDemandRepositoryProvider;

    /**
     * Supplies the NavigationIntents used to build the rental demand intent.
     */
    private final javax.inject.Provider<NavigationIntents> demandMapperProvider;

    /**
     * Supplies the Navigator that handles the equipment section click.
     */
    private final javax.inject.Provider<Navigator> dashboardHelperProvider;

    public VehiclePresenterFactory(MembersInjector<VehicleDashboardPresenter> membersInjector,
          javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider,
          javax.inject.Provider<Integer> vehicleIdProvider,
          javax.inject.Provider<Boolean> forceCompletionProvider,
          javax.inject.Provider<AnalyticsTracker> schedulerProvider,
          javax.inject.Provider<UserLoader> boxRequestRepositoryProvider,
          javax.inject.Provider<RentalDemandRepository> rentalDemandRepositoryProvider,
          javax.inject.Provider<NavigationIntents> demandMapperProvider,
          javax.inject.Provider<Navigator> dashboardHelperProvider) {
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

    public VehicleDashboardPresenter get() {
        // Every provider is asked once per call, so each call builds a new presenter from freshly
        // supplied arguments, unless a provider itself returns shared instances.
        return MembersInjectors.injectMembers(
              membersInjector,
              new VehicleDashboardPresenter(
                    vehicleRepositoryProvider.get(),
                    vehicleIdProvider.get(),
                    forceCompletionProvider.get(),
                    schedulerProvider.get(),
                    boxRequestRepositoryProvider.get(),
                    rentalDemandRepositoryProvider.get(),
                    demandMapperProvider.get(),
                    dashboardHelperProvider.get()));
    }

    /**
     * Equivalent to the constructor; callers use it to get the factory typed as Factory.
     */
    public static Factory<VehicleDashboardPresenter> create(MembersInjector<VehicleDashboardPresenter> membersInjector,
          javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider,
          javax.inject.Provider<Integer> vehicleIdProvider,
          javax.inject.Provider<Boolean> forceCompletionProvider,
          javax.inject.Provider<AnalyticsTracker> schedulerProvider,
          javax.inject.Provider<UserLoader> boxRequestRepositoryProvider,
          javax.inject.Provider<RentalDemandRepository> rentalDemandRepositoryProvider,
          javax.inject.Provider<NavigationIntents> demandMapperProvider,
          javax.inject.Provider<Navigator> dashboardHelperProvider) {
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
     * Delegates to get(), so each call also builds a new presenter.
     */
    public Object b() {
        return get();
    }
}
