/*
 * Supplies Dagger with new time-zone use cases. Each get() draws an I/O scheduler, a main-thread
 * scheduler and the data-layer TimeZoneLoader from their providers, builds the use case from them,
 * then runs the members injector on it. The data-layer type is fully qualified throughout because
 * it shares its simple name with the use case.
 */
package com.melvatia.android.withframework.usecases;

import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TimeZoneLoaderFactory implements Factory<TimeZoneLoader> {
    private final MembersInjector<TimeZoneLoader> membersInjector;
    private final Provider<IoSchedulerProvider> executorProvider;
    private final Provider<MainThreadSchedulerProvider> postExecutorProvider;
    private final Provider<com.melvatia.android.withframework.data.TimeZoneLoader> timeZoneRepositoryProvider;

    public TimeZoneLoaderFactory(MembersInjector<TimeZoneLoader> membersInjector,
                                 Provider<IoSchedulerProvider> executorProvider, Provider<MainThreadSchedulerProvider> postExecutorProvider, Provider<com.melvatia.android.withframework.data.TimeZoneLoader> timeZoneRepositoryProvider) {
        // The checks apply only when assertions are enabled. Without them a null provider is
        // stored and fails when newInstance calls get() on it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert postExecutorProvider != null;
        this.postExecutorProvider = postExecutorProvider;
        assert timeZoneRepositoryProvider != null;
        this.timeZoneRepositoryProvider = timeZoneRepositoryProvider;
    }

    @Override
    public TimeZoneLoader get() {
        // Every call returns a newly built use case.
        return newInstance();
    }

    public TimeZoneLoader newInstance() {
        // Construction happens first and member injection second, and injectMembers returns the
        // same object it injected.
        return MembersInjectors.injectMembers(
                membersInjector,
                new TimeZoneLoader(executorProvider.get(), postExecutorProvider.get(), timeZoneRepositoryProvider.get()));
    }

    /**
     * Static shortcut to the constructor that returns the result as the Factory interface.
     */
    public static Factory<TimeZoneLoader> create(
            MembersInjector<TimeZoneLoader> membersInjector,
            Provider<IoSchedulerProvider> executorProvider, Provider<MainThreadSchedulerProvider> postExecutorProvider, Provider<com.melvatia.android.withframework.data.TimeZoneLoader> timeZoneRepositoryProvider) {
        return new TimeZoneLoaderFactory(membersInjector, executorProvider, postExecutorProvider, timeZoneRepositoryProvider);
    }
}
