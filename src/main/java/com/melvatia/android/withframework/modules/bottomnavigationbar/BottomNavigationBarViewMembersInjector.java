/*
 * Fills the presenter field of a BottomNavigationBarView from the given provider.
 * DaggerBottomNavigationBarComponent builds one of these when it initializes and calls
 * injectMembers from its inject method.
 */
package com.melvatia.android.withframework.modules.bottomnavigationbar;

public final class BottomNavigationBarViewMembersInjector implements dagger.MembersInjector<BottomNavigationBarView> {
    private static final boolean $assertionsOff;
    private final javax.inject.Provider<BottomNavigationPresenter> presenterProvider;

    public BottomNavigationBarViewMembersInjector(javax.inject.Provider<BottomNavigationPresenter> presenterProvider) {
        if (!$assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        } else {
            this.presenterProvider = presenterProvider;
        }
    }

    public static dagger.MembersInjector<BottomNavigationBarView> create(javax.inject.Provider<BottomNavigationPresenter> presenterProvider) {
        return new BottomNavigationBarViewMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BottomNavigationBarView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked on every call, so injecting the same view twice replaces its
            // presenter; with BottomNavigationBarPresenterFactory behind it, each call yields a
            // new instance.
            instance.presenter = this.presenterProvider.get();
        }
    }

    static {
        $assertionsOff = true;
    }
}
