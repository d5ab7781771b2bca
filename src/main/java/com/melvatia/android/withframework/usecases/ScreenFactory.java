/*
 * Produces VehicleSearchUseCase instances for Dagger from five providers: the two schedulers, a
 * VehicleByIdUseCase, a rental demand repository and a recent-address service. newInstance draws
 * one value from each provider on every call, so each call builds a new use case. The members
 * injector then completes that object before it is returned.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.RecentAddressService;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ScreenFactory implements Factory<VehicleSearchUseCase> {
    private final MembersInjector<VehicleSearchUseCase> membersInjector;
    private final Provider<IoSchedulerProvider> executorProvider;
    private final Provider<MainThreadSchedulerProvider> postExecutorProvider;
    private final Provider<VehicleByIdUseCase> vehicleByIdUseCaseProvider;
    private final Provider<RentalDemandRepository> rentalDemandRepositoryProvider;
    /**
     * Typed as RecentAddressService, it supplies the last constructor argument of
     * VehicleSearchUseCase.
     */
    private final Provider<RecentAddressService> searchRepositoryProvider;

    public ScreenFactory(MembersInjector<VehicleSearchUseCase> membersInjector,
                         Provider<IoSchedulerProvider> executorProvider, Provider<MainThreadSchedulerProvider> postExecutorProvider, Provider<VehicleByIdUseCase> vehicleByIdUseCaseProvider, Provider<RentalDemandRepository> rentalDemandRepositoryProvider, Provider<RecentAddressService> searchRepositoryProvider) {
        // The asserts guard each argument only when assertions are enabled at run time. Otherwise
        // a null provider slips through and fails at the first newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert postExecutorProvider != null;
        this.postExecutorProvider = postExecutorProvider;
        assert vehicleByIdUseCaseProvider != null;
        this.vehicleByIdUseCaseProvider = vehicleByIdUseCaseProvider;
        assert rentalDemandRepositoryProvider != null;
        this.rentalDemandRepositoryProvider = rentalDemandRepositoryProvider;
        assert searchRepositoryProvider != null;
        this.searchRepositoryProvider = searchRepositoryProvider;
    }

    @Override
    public VehicleSearchUseCase get() {
        return newInstance();
    }

    public VehicleSearchUseCase newInstance() {
        // Argument order must follow the VehicleSearchUseCase constructor exactly: the two
        // schedulers first, then the by-id use case, the demand repository and the address
        // service.
        return MembersInjectors.injectMembers(
                membersInjector,
                new VehicleSearchUseCase(
                        executorProvider.get(), postExecutorProvider.get(), vehicleByIdUseCaseProvider.get(), rentalDemandRepositoryProvider.get(), searchRepositoryProvider.get()));
    }

    /**
     * Static shortcut to the constructor that hides the concrete type behind Factory.
     */
    public static Factory<VehicleSearchUseCase> create(
            MembersInjector<VehicleSearchUseCase> membersInjector,
            Provider<IoSchedulerProvider> executorProvider, Provider<MainThreadSchedulerProvider> postExecutorProvider, Provider<VehicleByIdUseCase> vehicleByIdUseCaseProvider, Provider<RentalDemandRepository> rentalDemandRepositoryProvider, Provider<RecentAddressService> searchRepositoryProvider) {
        return new ScreenFactory(membersInjector, executorProvider, postExecutorProvider, vehicleByIdUseCaseProvider, rentalDemandRepositoryProvider, searchRepositoryProvider);
    }
}
