/*
 * Builds GeocodeUseCase objects for injection. It holds a members injector and providers for the
 * IO scheduler, the main-thread scheduler and a Geocoder. Each get() or createUseCase() call reads
 * all three providers, constructs a new use case and runs the injector on it before returning it.
 */
package com.melvatia.android.withframework.usecases;

import android.location.Geocoder;

import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

public final class GeocodeUseCaseFactory implements dagger.internal.Factory<GeocodeUseCase> {
    /**
     * Fixed at true, which turns off every null check in the constructor.
     */
    private static final boolean assertionsOff = true;

    private final dagger.MembersInjector<GeocodeUseCase> injector;

    private final javax.inject.Provider<IoSchedulerProvider> threadExecutorProvider;

    private final javax.inject.Provider<MainThreadSchedulerProvider> postExecutionProvider;

    private final javax.inject.Provider<Geocoder> geocoderProvider;

    public GeocodeUseCaseFactory(
            dagger.MembersInjector<GeocodeUseCase> injector,
            javax.inject.Provider<IoSchedulerProvider> threadExecutorProvider,
            javax.inject.Provider<MainThreadSchedulerProvider> postExecutionProvider,
            javax.inject.Provider<Geocoder> geocoderProvider) {
        // Never throws while the flag is true, so a null Geocoder provider, for instance, is
        // accepted here and fails only when createUseCase calls it.
        if (!assertionsOff && injector == null) {
            throw new AssertionError();
        }
        this.injector = injector;
        if (!assertionsOff && threadExecutorProvider == null) {
            throw new AssertionError();
        }
        this.threadExecutorProvider = threadExecutorProvider;
        if (!assertionsOff && postExecutionProvider == null) {
            throw new AssertionError();
        }
        this.postExecutionProvider = postExecutionProvider;
        if (!assertionsOff && geocoderProvider == null) {
            throw new AssertionError();
        }
        this.geocoderProvider = geocoderProvider;
    }

    @Override
    public GeocodeUseCase get() {
        // No caching: each call yields a distinct use case, with whatever Geocoder the provider
        // returns at that moment.
        return createUseCase();
    }

    /**
     * Create a new instance of an {@link GeocodeUseCase}
     *
     * @return new {@link GeocodeUseCase} instance
     */
    public GeocodeUseCase createUseCase() {
        // Arguments follow the constructor order: subscribe scheduler, observe scheduler,
        // Geocoder.
        return dagger.internal.MembersInjectors.injectMembers(
                injector,
                new GeocodeUseCase(
                        threadExecutorProvider.get(),
                        postExecutionProvider.get(),
                        geocoderProvider.get()));
    }

    /**
     * Static shortcut that forwards its four arguments to the constructor.
     */
    public static dagger.internal.Factory<GeocodeUseCase> create(
            dagger.MembersInjector<GeocodeUseCase> injector,
            javax.inject.Provider<IoSchedulerProvider> threadExecutorProvider,
            javax.inject.Provider<MainThreadSchedulerProvider> postExecutionProvider,
            javax.inject.Provider<Geocoder> geocoderProvider) {
        return new GeocodeUseCaseFactory(
                injector, threadExecutorProvider, postExecutionProvider, geocoderProvider);
    }
}
