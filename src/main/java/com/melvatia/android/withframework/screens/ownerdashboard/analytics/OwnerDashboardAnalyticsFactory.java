/*
 * Builds OwnerDashboardAnalytics objects. Each get call asks the Tracker provider for a tracker
 * and passes it to the package-private constructor. It then runs the members injector on the new
 * instance and returns it. Nothing is cached, so every call yields a fresh object.
 */
package com.melvatia.android.withframework.screens.ownerdashboard.analytics;

import dagger.internal.MembersInjectors;

import com.google.android.gms.analytics.Tracker;

public final class OwnerDashboardAnalyticsFactory implements dagger.internal.Factory<OwnerDashboardAnalytics> {
    private final dagger.MembersInjector<OwnerDashboardAnalytics> membersInjector;
    private final javax.inject.Provider<Tracker> analyticsProvider;

    @Override
    public OwnerDashboardAnalytics get() {
        return newInstance();
    }

    public OwnerDashboardAnalyticsFactory(dagger.MembersInjector<OwnerDashboardAnalytics> membersInjector,
                                          javax.inject.Provider<Tracker> analyticsProvider) {
        // These null checks are Java asserts, so they only run when assertions are enabled in the
        // JVM.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    public OwnerDashboardAnalytics newInstance() {
        // Construction happens first and member injection second, so injected fields are set only
        // after the constructor has run.
        return MembersInjectors.injectMembers(membersInjector, new OwnerDashboardAnalytics(analyticsProvider.get()));
    }

    /**
     * Same as calling the constructor, but typed as dagger.internal.Factory.
     */
    public static dagger.internal.Factory<OwnerDashboardAnalytics> create(
            dagger.MembersInjector<OwnerDashboardAnalytics> membersInjector,
            javax.inject.Provider<Tracker> analyticsProvider) {
        return new OwnerDashboardAnalyticsFactory(membersInjector, analyticsProvider);
    }
}
