/*
 * Supplies CountdownUseCase instances. It holds a members injector and providers for the
 * computation and main-thread schedulers. get() or createUseCase() reads both providers each time,
 * builds a new use case and runs the injector on it.
 */
package com.melvatia.android.withframework.usecases;

import com.meldeno.android.framework.scheduler.ComputationSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

/**
 * This class can be used to get instances of {@link CountdownUseCase}
 */
public final class CountdownUseCaseFactory implements dagger.internal.Factory<CountdownUseCase> {
    /**
     * Constant true, which turns each constructor null check into a no-op.
     */
    private static final boolean assertionsOff = true;

    private final dagger.MembersInjector<CountdownUseCase> injector;

    private final javax.inject.Provider<ComputationSchedulerProvider> threadExecutorProvider;

    private final javax.inject.Provider<MainThreadSchedulerProvider> postExecutionProvider;

    public CountdownUseCaseFactory(
            dagger.MembersInjector<CountdownUseCase> injector,
            javax.inject.Provider<ComputationSchedulerProvider> threadExecutorProvider,
            javax.inject.Provider<MainThreadSchedulerProvider> postExecutionProvider) {
        // Because the checks are skipped, a null provider is stored and fails with a
        // NullPointerException only once createUseCase calls it.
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
    public CountdownUseCase get() {
        // Delegates, so both entry points share one creation path.
        return createUseCase();
    }

    /**
     * Create a new instance of an {@link CountdownUseCase}
     *
     * @return new {@link CountdownUseCase} instance
     */
    public CountdownUseCase createUseCase() {
        // The computation scheduler goes first, as the subscribe scheduler, and the main-thread
        // one second, as the observe scheduler.
        return dagger.internal.MembersInjectors.injectMembers(
                injector, new CountdownUseCase(threadExecutorProvider.get(), postExecutionProvider.get()));
    }

    /**
     * Static helper that returns a new factory for the given injector and providers.
     */
    public static dagger.internal.Factory<CountdownUseCase> create(
            dagger.MembersInjector<CountdownUseCase> injector,
            javax.inject.Provider<ComputationSchedulerProvider> threadExecutorProvider,
            javax.inject.Provider<MainThreadSchedulerProvider> postExecutionProvider) {
        return new CountdownUseCaseFactory(injector, threadExecutorProvider, postExecutionProvider);
    }
}
