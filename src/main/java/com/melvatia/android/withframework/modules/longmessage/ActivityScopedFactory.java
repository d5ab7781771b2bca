/*
 * Dagger factory that builds a new MessageDialogView on each get() from an Activity and a
 * LongMessagePresenter, asking both providers anew every time. Any scoping comes from those
 * providers rather than from this class. create() wraps the constructor, whose null checks are
 * asserts that only run when assertions are enabled.
 */
package com.melvatia.android.withframework.modules.longmessage;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityScopedFactory implements Factory<MessageDialogView> {
  private final Provider<Activity> activityProvider;

  private final Provider<LongMessagePresenter> presenterProvider;

  public ActivityScopedFactory(
      Provider<Activity> activityProvider, Provider<LongMessagePresenter> presenterProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MessageDialogView get() {
    return new MessageDialogView(activityProvider.get(), presenterProvider.get());
  }

  public static Factory<MessageDialogView> create(
      Provider<Activity> activityProvider, Provider<LongMessagePresenter> presenterProvider) {
    return new ActivityScopedFactory(activityProvider, presenterProvider);
  }
}
