/*
 * Dagger factory that creates a new DriverDashboardTracker on every get(): it takes a Tracker from
 * analyticsProvider, passes it to the package-private constructor, then runs membersInjector on
 * the instance before returning it.
 */
package com.melvatia.android.withframework.screens.driverdashboard.analytics;

import dagger.internal.MembersInjectors;

import com.google.android.gms.analytics.Tracker;

public final class DriverDashboardTrackerFactory implements dagger.internal.Factory<DriverDashboardTracker> {
  private final dagger.MembersInjector<DriverDashboardTracker> membersInjector;
  private final javax.inject.Provider<Tracker> analyticsProvider;

  public DriverDashboardTrackerFactory(
      dagger.MembersInjector<DriverDashboardTracker> membersInjector,
      javax.inject.Provider<Tracker> analyticsProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument surfaces later
    // as a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DriverDashboardTracker get() {
    return MembersInjectors.injectMembers(
        membersInjector, new DriverDashboardTracker(analyticsProvider.get()));
  }

  public static dagger.internal.Factory<DriverDashboardTracker> create(dagger.MembersInjector<DriverDashboardTracker> membersInjector,
      javax.inject.Provider<Tracker> analyticsProvider) {
    return new DriverDashboardTrackerFactory(membersInjector, analyticsProvider);
  }
}
