/*
 * Despite its class name, this factory builds VehicleByIdUseCase instances for Dagger. Each get()
 * pulls an I/O scheduler, a main-thread scheduler and a vehicle repository from their providers,
 * calls the use case constructor with them in that order, and completes the object with the
 * members injector. The same use case type is also requested through a provider in the
 * VehicleSearchUseCase factory.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.VehicleRepository;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class VehicleListFactoryBase implements Factory<VehicleByIdUseCase> {
    private final MembersInjector<VehicleByIdUseCase> membersInjector;
    private final Provider<IoSchedulerProvider> executorProvider;
    private final Provider<MainThreadSchedulerProvider> postExecutorProvider;
    private final Provider<VehicleRepository> vehicleRepositoryProvider;

    public VehicleListFactoryBase(MembersInjector<VehicleByIdUseCase> membersInjector,
                                  Provider<IoSchedulerProvider> executorProvider, Provider<MainThreadSchedulerProvider> postExecutorProvider, Provider<VehicleRepository> vehicleRepositoryProvider) {
        // The asserts take effect only when assertions are enabled. Otherwise a null provider
        // passes and fails on the first newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert postExecutorProvider != null;
        this.postExecutorProvider = postExecutorProvider;
        assert vehicleRepositoryProvider != null;
        this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    }

    @Override
    public VehicleByIdUseCase get() {
        // Every call yields a new use case and calls get() on each provider again.
        return newInstance();
    }

    public VehicleByIdUseCase newInstance() {
        // Member injection runs after the constructor and returns the same instance.
        return MembersInjectors.injectMembers(
                membersInjector,
                new VehicleByIdUseCase(
                        executorProvider.get(), postExecutorProvider.get(), vehicleRepositoryProvider.get()));
    }

    /**
     * Static shortcut to the constructor.
     */
    public static Factory<VehicleByIdUseCase> create(
            MembersInjector<VehicleByIdUseCase> membersInjector,
            Provider<IoSchedulerProvider> executorProvider, Provider<MainThreadSchedulerProvider> postExecutorProvider, Provider<VehicleRepository> vehicleRepositoryProvider) {
        return new VehicleListFactoryBase(membersInjector, executorProvider, postExecutorProvider, vehicleRepositoryProvider);
    }
}
