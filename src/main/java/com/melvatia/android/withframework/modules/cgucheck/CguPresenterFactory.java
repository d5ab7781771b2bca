package com.melvatia.android.withframework.modules.cgucheck;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.models.Cgu;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.modules.logout.LogoutView;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

/**
 * Builds a CguPresenter from six providers, then applies presenterInjector to it. Each create()
 * call yields a new presenter.
 */
public final class CguPresenterFactory implements b.a.b_2 {
    private static final boolean $assertionsOff;
    private final b.a_2<CguPresenter> presenterInjector;
    private final javax.a.a_2<Cgu> cguProvider;
    /**
     * Field names do not match contents. This one holds the LogoutView, deviceInfoProvider holds
     * the Navigator and preferencesProvider the UserRepository.
     */
    private final javax.a.a_2<LogoutView> analyticsProvider;
    private final javax.a.a_2<Navigator> deviceInfoProvider;
    private final javax.a.a_2<User> userProvider;
    private final javax.a.a_2<UserRepository> preferencesProvider;
    private final javax.a.a_2<AnalyticsTracker> trackerProvider;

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
    public CguPresenterFactory(b.a_2<CguPresenter> presenterInjector, javax.a.a_2<Cgu> cguProvider, javax.a.a_2<LogoutView> analyticsProvider, javax.a.a_2<Navigator> deviceInfoProvider, javax.a.a_2<User> userProvider, javax.a.a_2<UserRepository> preferencesProvider, javax.a.a_2<AnalyticsTracker> trackerProvider) {
        if (!$assertionsOff && presenterInjector == null) {
            throw new AssertionError();
        } else {
            this.presenterInjector = presenterInjector;
            if (!$assertionsOff && cguProvider == null) {
                throw new AssertionError();
            } else {
                this.cguProvider = cguProvider;
                if (!$assertionsOff && analyticsProvider == null) {
                    throw new AssertionError();
                } else {
                    this.analyticsProvider = analyticsProvider;
                    if (!$assertionsOff && deviceInfoProvider == null) {
                        throw new AssertionError();
                    } else {
                        this.deviceInfoProvider = deviceInfoProvider;
                        if (!$assertionsOff && userProvider == null) {
                            throw new AssertionError();
                        } else {
                            this.userProvider = userProvider;
                            if (!$assertionsOff && preferencesProvider == null) {
                                throw new AssertionError();
                            } else {
                                this.preferencesProvider = preferencesProvider;
                                if (!$assertionsOff && trackerProvider == null) {
                                    throw new AssertionError();
                                } else {
                                    this.trackerProvider = trackerProvider;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public CguPresenter create() {
        // All six providers are queried on each call in argument order: Cgu, LogoutView,
        // Navigator, User, UserRepository, AnalyticsTracker. The presenter exists before
        // presenterInjector is applied.
        return b.a.c_2.a(this.presenterInjector, new CguPresenter(this.cguProvider.b(), this.analyticsProvider.b(), this.deviceInfoProvider.b(), this.userProvider.b(), this.preferencesProvider.b(), this.trackerProvider.b()));
    }

    /**
     * Typed static entry. Each call returns a new factory.
     */
    public static b.a.b_2<CguPresenter> create(b.a_2<CguPresenter> presenterInjector, javax.a.a_2<Cgu> cguProvider, javax.a.a_2<LogoutView> analyticsProvider, javax.a.a_2<Navigator> deviceInfoProvider, javax.a.a_2<User> userProvider, javax.a.a_2<UserRepository> preferencesProvider, javax.a.a_2<AnalyticsTracker> trackerProvider) {
        return new CguPresenterFactory(presenterInjector, cguProvider, analyticsProvider, deviceInfoProvider, userProvider, preferencesProvider, trackerProvider);
    }

    static {
        $assertionsOff = true;
    }
}
