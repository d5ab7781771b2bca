package com.melvatia.android.withframework.usecases;

import com.meldeno.android.framework.scheduler.ComputationSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

/**
 * This class can be used to get instances of {@link CountdownUseCase}
 */
public final class CountdownUseCaseFactory implements b.a.b_2<CountdownUseCase> {
    /**
     * Always true, so the constructor's null checks never throw. Null providers are kept and fail
     * only when createUseCase reads from them.
     */
    private static final boolean assertionsOff = true;

    private final b.a_2<CountdownUseCase> injector;

    /**
     * Its value becomes the use case's subscribe scheduler. postExecutionProvider supplies the
     * observe scheduler.
     */
    private final javax.a.a_2<ComputationSchedulerProvider> threadExecutorProvider;

    private final javax.a.a_2<MainThreadSchedulerProvider> postExecutionProvider;

    public CountdownUseCaseFactory(
            b.a_2<CountdownUseCase> injector,
            javax.a.a_2<ComputationSchedulerProvider> threadExecutorProvider,
            javax.a.a_2<MainThreadSchedulerProvider> postExecutionProvider) {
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

    /**
     * Same result as createUseCase: a fresh instance per call.
     */
    @Override
    public CountdownUseCase b() {
        return createUseCase();
    }

    /**
     * Create a new instance of an {@link CountdownUseCase}
     *
     * @return new {@link CountdownUseCase} instance
     */
    public CountdownUseCase createUseCase() {
        // Nothing is cached. Each call reads both providers again and wraps a new
        // CountdownUseCase.
        return b.a.c_2.a(
                injector, new CountdownUseCase(threadExecutorProvider.b(), postExecutionProvider.b()));
    }

    public static b.a.b_2<CountdownUseCase> create(
            b.a_2<CountdownUseCase> injector,
            javax.a.a_2<ComputationSchedulerProvider> threadExecutorProvider,
            javax.a.a_2<MainThreadSchedulerProvider> postExecutionProvider) {
        return new CountdownUseCaseFactory(injector, threadExecutorProvider, postExecutionProvider);
    }
}
