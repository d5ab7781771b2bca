/*
 * Creates a new SearchLoader for Dagger each time it is asked. Each get() pulls an I/O scheduler,
 * a main-thread scheduler and a recent-address service from their providers, calls the constructor
 * with them in that order, and lets the members injector finish the object. Because each loader
 * keeps its own paging state in fields, a fresh instance starts with none.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.RecentAddressService;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SearchLoaderFactory implements Factory<SearchLoader> {
    private final MembersInjector<SearchLoader> membersInjector;
    private final Provider<IoSchedulerProvider> executorProvider;
    private final Provider<MainThreadSchedulerProvider> postExecutorProvider;
    private final Provider<RecentAddressService> searchRepositoryProvider;

    public SearchLoaderFactory(MembersInjector<SearchLoader> membersInjector,
                               Provider<IoSchedulerProvider> executorProvider, Provider<MainThreadSchedulerProvider> postExecutorProvider, Provider<RecentAddressService> searchRepositoryProvider) {
        // These asserts are active only when assertions are enabled. Otherwise a null provider is
        // accepted here and fails at the first newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert postExecutorProvider != null;
        this.postExecutorProvider = postExecutorProvider;
        assert searchRepositoryProvider != null;
        this.searchRepositoryProvider = searchRepositoryProvider;
    }

    @Override
    public SearchLoader get() {
        // No reuse: a new loader is built on every call.
        return newInstance();
    }

    public SearchLoader newInstance() {
        // The members injector runs after construction and returns the same loader it was given.
        return MembersInjectors.injectMembers(
                membersInjector,
                new SearchLoader(
                        executorProvider.get(), postExecutorProvider.get(), searchRepositoryProvider.get()));
    }

    /**
     * Static entry point that only forwards to the constructor.
     */
    public static Factory<SearchLoader> create(
            MembersInjector<SearchLoader> membersInjector,
            Provider<IoSchedulerProvider> executorProvider, Provider<MainThreadSchedulerProvider> postExecutorProvider, Provider<RecentAddressService> searchRepositoryProvider) {
        return new SearchLoaderFactory(membersInjector, executorProvider, postExecutorProvider, searchRepositoryProvider);
    }
}
