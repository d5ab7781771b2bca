/*
 * Fills the cguPresenter field of a CguActivity from the given provider each time injectMembers is
 * called; a null activity is rejected with a NullPointerException before the provider is asked.
 */
package com.melvatia.android.withframework.modules.cgucheck;

public final class CguActivityInjector implements dagger.MembersInjector<CguActivity> {
    private static final boolean $assertionsOff;
    private final javax.inject.Provider<CguPresenter> cguProvider;

    public CguActivityInjector(javax.inject.Provider<CguPresenter> cguProvider) {
        // Never throws, since $assertionsOff is set to true in the static block; a null provider
        // is stored and only fails when injectMembers calls get() on it.
        if (!$assertionsOff && cguProvider == null) {
            throw new AssertionError();
        } else {
            this.cguProvider = cguProvider;
        }
    }

    public static dagger.MembersInjector<CguActivity> create(javax.inject.Provider<CguPresenter> cguProvider) {
        return new CguActivityInjector(cguProvider);
    }

    @Override
    public void injectMembers(CguActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.cguPresenter = this.cguProvider.get();
        }
    }

    static {
        $assertionsOff = true;
    }
}
