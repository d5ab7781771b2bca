/*
 * Produces DelayUseCase instances. The constructor stores a members injector with computation- and
 * main-thread-scheduler providers. Every get() builds a new use case from fresh provider values
 * and passes it through the injector, and create() is a static shortcut to the constructor.
 */
package com.melvatia.android.withframework.usecases;

import com.meldeno.android.framework.scheduler.ComputationSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

/**
 * This class can be used to get instances of {@link DelayUseCase}
 */
public final class DelayUseCaseFactory implements dagger.internal.Factory<DelayUseCase> {
    /**
     * Always true, so the constructor never throws AssertionError for null arguments.
     */
    private static final boolean assertionsOff = true;

    private final dagger.MembersInjector<DelayUseCase> injector;

    private final javax.inject.Provider<ComputationSchedulerProvider> threadExecutorProvider;

    private final javax.inject.Provider<MainThreadSchedulerProvider> postExecutionProvider;

    public DelayUseCaseFactory(
            dagger.MembersInjector<DelayUseCase> injector,
            javax.inject.Provider<ComputationSchedulerProvider> threadExecutorProvider,
            javax.inject.Provider<MainThreadSchedulerProvider> postExecutionProvider) {
        // Never taken while the flag is true, and neither are the next two checks.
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
    }

    @Override
    public DelayUseCase get() {
        // Same result as createUseCase(): a new object on every call.
        return createUseCase();
    }

    /**
     * Create a new instance of an {@link DelayUseCase}
     *
     * @return new {@link DelayUseCase} instance
     */
    public DelayUseCase createUseCase() {
        // Provider order matches the use case's parameters: the computation scheduler for
        // subscribing, the main thread for observing.
        return dagger.internal.MembersInjectors.injectMembers(
                injector, new DelayUseCase(threadExecutorProvider.get(), postExecutionProvider.get()));
    }

    public static dagger.internal.Factory<DelayUseCase> create(
            dagger.MembersInjector<DelayUseCase> injector,
            javax.inject.Provider<ComputationSchedulerProvider> threadExecutorProvider,
            javax.inject.Provider<MainThreadSchedulerProvider> postExecutionProvider) {
        // Does nothing beyond calling the constructor.
        return new DelayUseCaseFactory(injector, threadExecutorProvider, postExecutionProvider);
    }
}
