package com.melvatia.android.withframework.navigation;

import android.app.Activity;

/**
 * Each get() call asks the provider for an Activity and wraps it in a new Navigator. Nothing is
 * cached.
 */
public final class ActivityObjectFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<Activity> activityProvider;

  public ActivityObjectFactory(javax.inject.Provider<Activity> activityProvider) {
    // This check only runs when assertions are enabled.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    return newNavigator();
  }

  public Navigator newNavigator() {
    return new Navigator(activityProvider.get());
  }

  /** Creates a factory for {@link Navigator}. */
  public static dagger.internal.Factory<Navigator> createFactory(javax.inject.Provider<Activity> activityProvider) {
    return new ActivityObjectFactory(activityProvider);
  }
}
