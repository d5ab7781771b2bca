/*
 * Builds a new CguPresenter on each create() call from six providers, then applies the presenter
 * members injector to it before returning it. The static create method wraps the providers into a
 * factory. get() forwards to the instance create(), so the factory also serves as a Provider.
 * Nothing is cached: every create() asks each provider again, so the presenter gets whatever Cgu,
 * User and other values the providers return at that moment.
 */
package com.melvatia.android.withframework.modules.cgucheck;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.models.Cgu;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.modules.logout.LogoutView;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

public final class CguPresenterFactory implements dagger.internal.Factory {
    private static final boolean $assertionsOff;
    private final dagger.MembersInjector<CguPresenter> presenterInjector;
    private final javax.inject.Provider<Cgu> cguProvider;
    /**
     * Yields the LogoutView given to CguPresenter as its second constructor argument.
     */
    private final javax.inject.Provider<LogoutView> analyticsProvider;
    /**
     * Yields the Navigator given to CguPresenter as its third constructor argument.
     */
    private final javax.inject.Provider<Navigator> deviceInfoProvider;
    private final javax.inject.Provider<User> userProvider;
    /**
     * Yields the UserRepository given to CguPresenter as its fifth constructor argument.
     */
    private final javax.inject.Provider<UserRepository> preferencesProvider;
    private final javax.inject.Provider<AnalyticsTracker> trackerProvider;

    @Override
    public Object get() {
        return this.create();
    }

    public CguPresenterFactory(dagger.MembersInjector<CguPresenter> presenterInjector, javax.inject.Provider<Cgu> cguProvider, javax.inject.Provider<LogoutView> analyticsProvider, javax.inject.Provider<Navigator> deviceInfoProvider, javax.inject.Provider<User> userProvider, javax.inject.Provider<UserRepository> preferencesProvider, javax.inject.Provider<AnalyticsTracker> trackerProvider) {
        // Because $assertionsOff is true from the static block, none of the seven null checks in
        // this constructor ever throws. Each argument is stored as given, even null, and a null
        // provider fails later in create().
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
        // Providers are called left to right in constructor-argument order: Cgu, LogoutView,
        // Navigator, User, UserRepository, AnalyticsTracker. If one throws, the later ones are not
        // asked and no presenter is built.
        return dagger.internal.MembersInjectors.injectMembers(this.presenterInjector, new CguPresenter(this.cguProvider.get(), this.analyticsProvider.get(), this.deviceInfoProvider.get(), this.userProvider.get(), this.preferencesProvider.get(), this.trackerProvider.get()));
    }

    /**
     * Takes the providers in the same order that create() passes their values to the CguPresenter
     * constructor, with the members injector first.
     */
    public static dagger.internal.Factory<CguPresenter> create(dagger.MembersInjector<CguPresenter> presenterInjector, javax.inject.Provider<Cgu> cguProvider, javax.inject.Provider<LogoutView> analyticsProvider, javax.inject.Provider<Navigator> deviceInfoProvider, javax.inject.Provider<User> userProvider, javax.inject.Provider<UserRepository> preferencesProvider, javax.inject.Provider<AnalyticsTracker> trackerProvider) {
        return new CguPresenterFactory(presenterInjector, cguProvider, analyticsProvider, deviceInfoProvider, userProvider, preferencesProvider, trackerProvider);
    }

    static {
        $assertionsOff = true;
    }
}
