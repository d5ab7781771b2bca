/*
 * Builds OwnerDetailsPresenter instances for injection. Each get pulls a fresh value from every
 * provider, passes the values to the presenter constructor, then runs the members injector on the
 * result. DaggerOwnerDetailsComponent obtains this factory through the static create method,
 * handing over the providers it has wired. Nothing here caches, so every get yields a new
 * presenter.
 */
package com.melvatia.android.withframework.screens.ownerdetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.CurrentUserUseCase;

public final class OwnerDetailsPresenterFactory implements Factory<OwnerDetailsPresenter> {

    private final MembersInjector<OwnerDetailsPresenter> membersInjector;
    private final javax.inject.Provider<UserRepository> userRepositoryProvider;
    private final javax.inject.Provider<CurrentUserUseCase> userLoaderProvider;
    private final javax.inject.Provider<Integer> ownerIdProvider;
    private final javax.inject.Provider<NavigationIntents> userMapperProvider;
    private final javax.inject.Provider<AnalyticsTracker> frameworkProvider;

    /**
     * The asserts run only when the JVM has assertions enabled; otherwise a null provider is
     * stored and fails only once get is called. The integer provider supplies the owner id and is
     * kept as ownerIdProvider.
     */
    public OwnerDetailsPresenterFactory(
            MembersInjector<OwnerDetailsPresenter> membersInjector,
            javax.inject.Provider<UserRepository> userRepositoryProvider,
            javax.inject.Provider<CurrentUserUseCase> userLoaderProvider,
            javax.inject.Provider<Integer> integerProvider,
            javax.inject.Provider<NavigationIntents> userMapperProvider,
            javax.inject.Provider<AnalyticsTracker> frameworkProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert userLoaderProvider != null;
        this.userLoaderProvider = userLoaderProvider;
        assert integerProvider != null;
        this.ownerIdProvider = integerProvider;
        assert userMapperProvider != null;
        this.userMapperProvider = userMapperProvider;
        assert frameworkProvider != null;
        this.frameworkProvider = frameworkProvider;
    }

    @Override
    public OwnerDetailsPresenter get() {
        return createPresenter();
    }

    /**
     * Arguments follow the presenter constructor order: repository, user loader, owner id,
     * navigation intents, tracker. Each provider is queried once per presenter built.
     */
    public OwnerDetailsPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                membersInjector, new OwnerDetailsPresenter(
                        userRepositoryProvider.get(),
                        userLoaderProvider.get(),
                        ownerIdProvider.get(),
                        userMapperProvider.get(),
                        frameworkProvider.get()));
    }

    public static Factory<OwnerDetailsPresenter> create(
            MembersInjector<OwnerDetailsPresenter> membersInjector,
            javax.inject.Provider<UserRepository> userRepositoryProvider,
            javax.inject.Provider<CurrentUserUseCase> userLoaderProvider,
            javax.inject.Provider<Integer> integerProvider,
            javax.inject.Provider<NavigationIntents> userMapperProvider,
            javax.inject.Provider<AnalyticsTracker> frameworkProvider) {
        return new OwnerDetailsPresenterFactory(
                membersInjector,
                userRepositoryProvider,
                userLoaderProvider,
                integerProvider,
                userMapperProvider,
                frameworkProvider);
    }
}
