package com.melvatia.android.withframework.screens.driverdashboard;

import b.a_2;

public final class DriverDashboardActivityMembersInjector
    implements a_2<DriverDashboardActivity> {
  private final javax.a.a_2<DriverDashboardPresenterImpl> presenterProvider;

  public DriverDashboardActivityMembersInjector(javax.a.a_2<DriverDashboardPresenterImpl> presenterProvider) {
    // The assert runs only with assertions enabled; otherwise a null provider passes here
    // unnoticed.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<DriverDashboardActivity> create(
      javax.a.a_2<DriverDashboardPresenterImpl> presenterProvider) {
    return new DriverDashboardActivityMembersInjector(presenterProvider);
  }

  @Override
  public void a(DriverDashboardActivity instance) {
    // Thrown explicitly, so a null instance fails whatever the assertion settings.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter field is injected; the activity's views and adapters are set elsewhere.
    instance.presenter = presenterProvider.b();
  }
}
