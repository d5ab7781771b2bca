package com.melvatia.android.withframework.screens.driverdashboard.analytics;

import b.a.c_2;

import com.google.android.gms.a.f_2;

/**
 * Factory that builds a DriverDashboardTracker from the provided analytics instance.
 */
public final class DriverDashboardTrackerFactory implements b.a.b_2<DriverDashboardTracker> {
  private final b.a_2<DriverDashboardTracker> membersInjector;
  private final javax.a.a_2<f_2> analyticsProvider;

  public DriverDashboardTrackerFactory(
      b.a_2<DriverDashboardTracker> membersInjector,
      javax.a.a_2<f_2> analyticsProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null argument is
    // stored silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DriverDashboardTracker b() {
    return c_2.a(
        membersInjector, new DriverDashboardTracker(analyticsProvider.b()));
  }

  /**
   * Static entry point; equivalent to calling the constructor with the same two arguments.
   */
  public static b.a.b_2<DriverDashboardTracker> create(b.a_2<DriverDashboardTracker> membersInjector,
      javax.a.a_2<f_2> analyticsProvider) {
    return new DriverDashboardTrackerFactory(membersInjector, analyticsProvider);
  }
}
