/*
 * Creates a new VehicleListLoader for Dagger whenever get() is called. It draws an I/O scheduler,
 * a main-thread scheduler and a vehicle repository from their providers, constructs the loader
 * with them in that order, then runs the members injector on it. No instance is kept between
 * calls.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.VehicleRepository;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class VehicleListLoaderFactory implements Factory<VehicleListLoader> {
    private final MembersInjector<VehicleListLoader> membersInjector;
    private final Provider<IoSchedulerProvider> executorProvider;
    private final Provider<MainThreadSchedulerProvider> postExecutorProvider;
    private final Provider<VehicleRepository> vehicleRepositoryProvider;

    public VehicleListLoaderFactory(MembersInjector<VehicleListLoader> membersInjector,
                                    Provider<IoSchedulerProvider> executorProvider, Provider<MainThreadSchedulerProvider> postExecutorProvider, Provider<VehicleRepository> vehicleRepositoryProvider) {
        // These checks are skipped unless assertions are enabled, in which case a null provider is
        // only noticed when newInstance calls get() on it.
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
    public VehicleListLoader get() {
        // Returns a freshly built loader each time.
        return newInstance();
    }

    public VehicleListLoader newInstance() {
        // The loader is constructed first, then its members are injected, and that same object is
        // returned.
        return MembersInjectors.injectMembers(
                membersInjector,
                new VehicleListLoader(
                        executorProvider.get(), postExecutorProvider.get(), vehicleRepositoryProvider.get()));
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static Factory<VehicleListLoader> create(
            MembersInjector<VehicleListLoader> membersInjector,
            Provider<IoSchedulerProvider> executorProvider, Provider<MainThreadSchedulerProvider> postExecutorProvider, Provider<VehicleRepository> vehicleRepositoryProvider) {
        return new VehicleListLoaderFactory(membersInjector, executorProvider, postExecutorProvider, vehicleRepositoryProvider);
    }
}
