package com.melvatia.android.withframework.navigation;

import android.app.Activity;

/**
 * Each b() call asks the provider for an Activity and wraps it in a new Navigator. Nothing is
 * cached.
 */
public final class ActivityObjectFactory implements b.a.b_2 {
  private final javax.a.a_2<Activity> activityProvider;

  public ActivityObjectFactory(javax.a.a_2<Activity> activityProvider) {
    // This check only runs when assertions are enabled.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public Object b() {
    return newNavigator();
  }

  public Navigator newNavigator() {
    return new Navigator(activityProvider.b());
  }

  /** Creates a factory for {@link Navigator}. */
  public static b.a.b_2<Navigator> createFactory(javax.a.a_2<Activity> activityProvider) {
    return new ActivityObjectFactory(activityProvider);
  }
}
