/*
 * Builds a new BottomNavigationPresenter on each create() call. It passes the presenter a
 * CurrentUserUseCase and a BottomNavigationBarSelection, each taken fresh from its provider, and
 * then runs the presenter members injector on the result. The static create method wraps the three
 * arguments into a factory. get() forwards to the instance create(), so the factory also serves as
 * a Provider.
 */
package com.melvatia.android.withframework.modules.bottomnavigationbar;

import com.melvatia.android.withframework.usecases.CurrentUserUseCase;

public final class BottomNavigationBarPresenterFactory implements dagger.internal.Factory {
    /**
     * Set to true in the static block and never changed, so every null check in the constructor is
     * skipped.
     */
    private static final boolean $assertionsOff;
    private final dagger.MembersInjector<BottomNavigationPresenter> presenterInjector;
    private final javax.inject.Provider<CurrentUserUseCase> repositoryProvider;
    private final javax.inject.Provider<BottomNavigationBarSelection> selectionProvider;

    @Override
    public Object get() {
        return this.create();
    }

    public BottomNavigationBarPresenterFactory(dagger.MembersInjector<BottomNavigationPresenter> presenterInjector, javax.inject.Provider<CurrentUserUseCase> repositoryProvider, javax.inject.Provider<BottomNavigationBarSelection> selectionProvider) {
        // With the checks skipped, a null argument is stored as given; a null provider only fails
        // with a NullPointerException when create() calls get() on it.
        if (!$assertionsOff && presenterInjector == null) {
            throw new AssertionError();
        } else {
            this.presenterInjector = presenterInjector;
            if (!$assertionsOff && repositoryProvider == null) {
                throw new AssertionError();
            } else {
                this.repositoryProvider = repositoryProvider;
                if (!$assertionsOff && selectionProvider == null) {
                    throw new AssertionError();
                } else {
                    this.selectionProvider = selectionProvider;
                }
            }
        }
    }

    public BottomNavigationPresenter create() {
        // The use case provider is asked before the selection provider, because Java evaluates
        // constructor arguments left to right.
        return dagger.internal.MembersInjectors.injectMembers(this.presenterInjector, new BottomNavigationPresenter(this.repositoryProvider.get(), this.selectionProvider.get()));
    }

    public static dagger.internal.Factory<BottomNavigationPresenter> create(dagger.MembersInjector<BottomNavigationPresenter> presenterInjector, javax.inject.Provider<CurrentUserUseCase> repositoryProvider, javax.inject.Provider<BottomNavigationBarSelection> selectionProvider) {
        return new BottomNavigationBarPresenterFactory(presenterInjector, repositoryProvider, selectionProvider);
    }

    static {
        $assertionsOff = true;
    }
}
