/*
 * Builds a new UserLoader for Dagger on each get(). It draws an I/O scheduler, a main-thread
 * scheduler and a user repository from their providers, passes them to the constructor in that
 * order, and then runs the members injector on the new object before returning it.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.UserRepository;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UserLoaderFactory implements Factory<UserLoader> {
    private final MembersInjector<UserLoader> membersInjector;
    private final Provider<IoSchedulerProvider> executorProvider;
    private final Provider<MainThreadSchedulerProvider> postExecutorProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public UserLoaderFactory(MembersInjector<UserLoader> membersInjector,
                             Provider<IoSchedulerProvider> executorProvider, Provider<MainThreadSchedulerProvider> postExecutorProvider, Provider<UserRepository> userRepositoryProvider) {
        // These asserts run only with assertions enabled. Otherwise a null provider is stored and
        // fails on the first newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert postExecutorProvider != null;
        this.postExecutorProvider = postExecutorProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public UserLoader get() {
        // Nothing is cached, so each call builds a new loader.
        return newInstance();
    }

    public UserLoader newInstance() {
        // injectMembers applies member injection to the freshly constructed loader and returns
        // that same loader.
        return MembersInjectors.injectMembers(
                membersInjector,
                new UserLoader(
                        executorProvider.get(), postExecutorProvider.get(), userRepositoryProvider.get()));
    }

    /**
     * Static entry point that only forwards to the constructor.
     */
    public static Factory<UserLoader> create(
            MembersInjector<UserLoader> membersInjector,
            Provider<IoSchedulerProvider> executorProvider, Provider<MainThreadSchedulerProvider> postExecutorProvider, Provider<UserRepository> userRepositoryProvider) {
        return new UserLoaderFactory(membersInjector, executorProvider, postExecutorProvider, userRepositoryProvider);
    }
}
