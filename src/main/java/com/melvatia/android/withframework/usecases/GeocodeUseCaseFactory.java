package com.melvatia.android.withframework.usecases;

import android.location.Geocoder;

import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

public final class GeocodeUseCaseFactory implements b.a.b_2<GeocodeUseCase> {
    /**
     * Always true, so the constructor's null checks never run. A null provider is stored and fails
     * only when createUseCase reads from it.
     */
    private static final boolean assertionsOff = true;

    private final b.a_2<GeocodeUseCase> injector;

    private final javax.a.a_2<IoSchedulerProvider> threadExecutorProvider;

    private final javax.a.a_2<MainThreadSchedulerProvider> postExecutionProvider;

    /**
     * Supplies the Geocoder passed to every new GeocodeUseCase.
     */
    private final javax.a.a_2<Geocoder> geocoderProvider;

    public GeocodeUseCaseFactory(
            b.a_2<GeocodeUseCase> injector,
            javax.a.a_2<IoSchedulerProvider> threadExecutorProvider,
            javax.a.a_2<MainThreadSchedulerProvider> postExecutionProvider,
            javax.a.a_2<Geocoder> geocoderProvider) {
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

    /**
     * Same as createUseCase: a fresh instance per call.
     */
    @Override
    public GeocodeUseCase b() {
        return createUseCase();
    }

    /**
     * Create a new instance of an {@link GeocodeUseCase}
     *
     * @return new {@link GeocodeUseCase} instance
     */
    public GeocodeUseCase createUseCase() {
        // A new instance per call, with fresh values from each provider in the constructor's
        // order: schedulers, then Geocoder.
        return b.a.c_2.a(
                injector,
                new GeocodeUseCase(
                        threadExecutorProvider.b(),
                        postExecutionProvider.b(),
                        geocoderProvider.b()));
    }

    /**
     * Static equivalent of the constructor, typed by the interface only.
     */
    public static b.a.b_2<GeocodeUseCase> create(
            b.a_2<GeocodeUseCase> injector,
            javax.a.a_2<IoSchedulerProvider> threadExecutorProvider,
            javax.a.a_2<MainThreadSchedulerProvider> postExecutionProvider,
            javax.a.a_2<Geocoder> geocoderProvider) {
        return new GeocodeUseCaseFactory(
                injector, threadExecutorProvider, postExecutionProvider, geocoderProvider);
    }
}
