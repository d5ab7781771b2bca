package com.melvatia.android.withframework.modules.cgucheck;

/**
 * Sets the cguPresenter field of CguActivity from cguProvider.
 */
public final class CguActivityInjector implements b.a_2<CguActivity> {
    private static final boolean $assertionsOff;
    private final javax.a.a_2<CguPresenter> cguProvider;

    public CguActivityInjector(javax.a.a_2<CguPresenter> cguProvider) {
        if (!$assertionsOff && cguProvider == null) {
            throw new AssertionError();
        } else {
            this.cguProvider = cguProvider;
        }
    }

    public static b.a_2<CguActivity> create(javax.a.a_2<CguPresenter> cguProvider) {
        return new CguActivityInjector(cguProvider);
    }

    @Override
    public void a(CguActivity instance) {
        // A null activity fails with NullPointerException before the provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is queried on each injection, so a second injection replaces the
            // presenter.
            instance.cguPresenter = this.cguProvider.b();
        }
    }

    static {
        $assertionsOff = true;
    }
}
