package com.melvatia.android.withframework.modules.bottomnavigationbar;

import com.melvatia.android.withframework.usecases.CurrentUserUseCase;

/**
 * Builds a BottomNavigationPresenter from the current-user use case and the shared selection.
 * Every create() call builds a new presenter.
 */
public final class BottomNavigationBarPresenterFactory implements b.a.b_2 {
    private static final boolean $assertionsOff;
    private final b.a_2<BottomNavigationPresenter> presenterInjector;
    private final javax.a.a_2<CurrentUserUseCase> repositoryProvider;
    private final javax.a.a_2<BottomNavigationBarSelection> selectionProvider;

    /**
     * Untyped entry point that returns the same result as create().
     */
    @Override
    public Object b() {
        return this.create();
    }

    /**
     * The providers are only stored here. None is queried until create() runs.
     */
    public BottomNavigationBarPresenterFactory(b.a_2<BottomNavigationPresenter> presenterInjector, javax.a.a_2<CurrentUserUseCase> repositoryProvider, javax.a.a_2<BottomNavigationBarSelection> selectionProvider) {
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
        // The presenter is constructed with the use case and selection first, and only then is
        // presenterInjector applied to it.
        return b.a.c_2.a(this.presenterInjector, new BottomNavigationPresenter(this.repositoryProvider.b(), this.selectionProvider.b()));
    }

    /**
     * Typed static entry used by the component. Each call returns a new factory.
     */
    public static b.a.b_2<BottomNavigationPresenter> create(b.a_2<BottomNavigationPresenter> presenterInjector, javax.a.a_2<CurrentUserUseCase> repositoryProvider, javax.a.a_2<BottomNavigationBarSelection> selectionProvider) {
        return new BottomNavigationBarPresenterFactory(presenterInjector, repositoryProvider, selectionProvider);
    }

    static {
        $assertionsOff = true;
    }
}
