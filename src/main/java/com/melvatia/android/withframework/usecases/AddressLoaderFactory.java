/*
 * Builds a new AddressLoader for Dagger on every request. It draws one value from each of four
 * providers and passes them to the package-private constructor in this order: I/O scheduler,
 * main-thread scheduler, location source, geocoding use case. The members injector then runs on
 * the new object before it is returned. Nothing is cached, and the static create method only wraps
 * the constructor.
 */
package com.melvatia.android.withframework.usecases;

import com.meldeno.android.framework.locator.PermissionLocationSource;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AddressLoaderFactory implements Factory<AddressLoader> {
    private final MembersInjector<AddressLoader> membersInjector;
    private final Provider<IoSchedulerProvider> executorProvider;
    private final Provider<MainThreadSchedulerProvider> postExecutorProvider;
    private final Provider<PermissionLocationSource> locationSourceProvider;
    private final Provider<GeocodeUseCase2> addressMapperProvider;

    public AddressLoaderFactory(MembersInjector<AddressLoader> membersInjector,
                                Provider<IoSchedulerProvider> executorProvider, Provider<MainThreadSchedulerProvider> postExecutorProvider, Provider<PermissionLocationSource> locationSourceProvider, Provider<GeocodeUseCase2> addressMapperProvider) {
        // These asserts run only when the JVM has assertions enabled. Without them a null provider
        // is stored as is and fails with a NullPointerException on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert postExecutorProvider != null;
        this.postExecutorProvider = postExecutorProvider;
        assert locationSourceProvider != null;
        this.locationSourceProvider = locationSourceProvider;
        assert addressMapperProvider != null;
        this.addressMapperProvider = addressMapperProvider;
    }

    @Override
    public AddressLoader get() {
        // Each call builds a new loader and calls get() on every provider again.
        return newInstance();
    }

    public AddressLoader newInstance() {
        // Constructor injection comes first and member injection second, so any injected fields
        // are set only after the constructor has finished.
        return MembersInjectors.injectMembers(
                membersInjector,
                new AddressLoader(
                        executorProvider.get(), postExecutorProvider.get(), locationSourceProvider.get(), addressMapperProvider.get()));
    }

    /**
     * Static shortcut to the constructor that returns the object as the Factory interface type.
     */
    public static Factory<AddressLoader> create(
            MembersInjector<AddressLoader> membersInjector,
            Provider<IoSchedulerProvider> executorProvider, Provider<MainThreadSchedulerProvider> postExecutorProvider, Provider<PermissionLocationSource> locationSourceProvider, Provider<GeocodeUseCase2> addressMapperProvider) {
        return new AddressLoaderFactory(membersInjector, executorProvider, postExecutorProvider, locationSourceProvider, addressMapperProvider);
    }
}
