/*
 * Dagger factory that produces a new LogoutView on each get(), built from the current Activity and
 * LogoutPresenter providers. Because the view casts its activity, the Activity provider must
 * supply a MelvatiaBaseActivity or get() throws ClassCastException. The null checks are asserts
 * and only run when assertions are enabled.
 */
package com.melvatia.android.withframework.modules.logout;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogoutViewFactory implements Factory<LogoutView> {
  private final Provider<Activity> activityProvider;

  private final Provider<LogoutPresenter> presenterProvider;

  public LogoutViewFactory(
      Provider<Activity> activityProvider, Provider<LogoutPresenter> presenterProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LogoutView get() {
    return new LogoutView(activityProvider.get(), presenterProvider.get());
  }

  public static Factory<LogoutView> create(
      Provider<Activity> activityProvider, Provider<LogoutPresenter> presenterProvider) {
    return new LogoutViewFactory(activityProvider, presenterProvider);
  }
}
