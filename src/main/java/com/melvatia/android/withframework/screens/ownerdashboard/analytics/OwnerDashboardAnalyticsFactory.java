package com.melvatia.android.withframework.screens.ownerdashboard.analytics;

import b.a.c_2;

import com.google.android.gms.a.f_2;

public final class OwnerDashboardAnalyticsFactory implements b.a.b_2<OwnerDashboardAnalytics> {
    private final b.a_2<OwnerDashboardAnalytics> membersInjector;
    private final javax.a.a_2<f_2> analyticsProvider;

    @Override
    public OwnerDashboardAnalytics b() {
        return newInstance();
    }

    /**
     * The asserts check only when assertions are enabled. Otherwise a null analyticsProvider is
     * stored and fails later with a NullPointerException in newInstance.
     */
    public OwnerDashboardAnalyticsFactory(b.a_2<OwnerDashboardAnalytics> membersInjector,
                                          javax.a.a_2<f_2> analyticsProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Builds a new OwnerDashboardAnalytics on every call, with the tracker the provider returns at
     * that moment.
     */
    public OwnerDashboardAnalytics newInstance() {
        return c_2.a(membersInjector, new OwnerDashboardAnalytics(analyticsProvider.b()));
    }

    /**
     * Same as calling the constructor, but typed as b.a.b_2.
     */
    public static b.a.b_2<OwnerDashboardAnalytics> create(
            b.a_2<OwnerDashboardAnalytics> membersInjector,
            javax.a.a_2<f_2> analyticsProvider) {
        return new OwnerDashboardAnalyticsFactory(membersInjector, analyticsProvider);
    }
}
