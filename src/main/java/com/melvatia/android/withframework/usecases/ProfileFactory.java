/*
 * Supplies Dagger with new CurrentUserUseCase instances. Each get() draws an I/O scheduler, a
 * main-thread scheduler and a user repository from their providers, constructs the use case with
 * them in that order, and then passes it through the members injector.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.UserRepository;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ProfileFactory implements Factory<CurrentUserUseCase> {
    private final MembersInjector<CurrentUserUseCase> membersInjector;
    private final Provider<IoSchedulerProvider> executorProvider;
    private final Provider<MainThreadSchedulerProvider> postExecutorProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public ProfileFactory(MembersInjector<CurrentUserUseCase> membersInjector,
                          Provider<IoSchedulerProvider> executorProvider, Provider<MainThreadSchedulerProvider> postExecutorProvider, Provider<UserRepository> userRepositoryProvider) {
        // These checks happen only with assertions enabled. Without them a null provider is kept
        // and fails later, when newInstance calls get() on it.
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
    public CurrentUserUseCase get() {
        return newInstance();
    }

    public CurrentUserUseCase newInstance() {
        // injectMembers runs the injector on the new object and returns that same object, so
        // fields marked for injection are filled after construction.
        return MembersInjectors.injectMembers(
                membersInjector,
                new CurrentUserUseCase(
                        executorProvider.get(), postExecutorProvider.get(), userRepositoryProvider.get()));
    }

    /**
     * Static entry point that returns the factory through its interface type and adds no logic
     * over the constructor.
     */
    public static Factory<CurrentUserUseCase> create(
            MembersInjector<CurrentUserUseCase> membersInjector,
            Provider<IoSchedulerProvider> executorProvider, Provider<MainThreadSchedulerProvider> postExecutorProvider, Provider<UserRepository> userRepositoryProvider) {
        return new ProfileFactory(membersInjector, executorProvider, postExecutorProvider, userRepositoryProvider);
    }
}
