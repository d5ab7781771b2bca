package com.melvatia.android.withframework.usecases;

import com.meldeno.android.framework.scheduler.ComputationSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

/**
 * This class can be used to get instances of {@link DelayUseCase}
 */
public final class DelayUseCaseFactory implements b.a.b_2<DelayUseCase> {
    /**
     * Always true, so the null checks below never throw. Null providers are stored and fail only
     * when createUseCase reads from them.
     */
    private static final boolean assertionsOff = true;

    private final b.a_2<DelayUseCase> injector;

    /**
     * Its value becomes the use case's subscribe scheduler. postExecutionProvider supplies the
     * observe scheduler.
     */
    private final javax.a.a_2<ComputationSchedulerProvider> threadExecutorProvider;

    private final javax.a.a_2<MainThreadSchedulerProvider> postExecutionProvider;

    public DelayUseCaseFactory(
            b.a_2<DelayUseCase> injector,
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

    @Override
    public DelayUseCase b() {
        return createUseCase();
    }

    /**
     * Create a new instance of an {@link DelayUseCase}
     *
     * @return new {@link DelayUseCase} instance
     */
    public DelayUseCase createUseCase() {
        // Each call builds a separate DelayUseCase from fresh provider values. Nothing is cached.
        return b.a.c_2.a(
                injector, new DelayUseCase(threadExecutorProvider.b(), postExecutionProvider.b()));
    }

    /**
     * Static equivalent of the constructor.
     */
    public static b.a.b_2<DelayUseCase> create(
            b.a_2<DelayUseCase> injector,
            javax.a.a_2<ComputationSchedulerProvider> threadExecutorProvider,
            javax.a.a_2<MainThreadSchedulerProvider> postExecutionProvider) {
        return new DelayUseCaseFactory(injector, threadExecutorProvider, postExecutionProvider);
    }
}
