/*
 * Dagger factory that creates a new RatingDialogView on each get, taking the activity and a
 * presenter from its providers; the activity must be a MelvatiaBaseActivity or the view's
 * constructor cast fails.
 */
package com.melvatia.android.withframework.modules.feedback;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RatingDialogViewFactory implements Factory<RatingDialogView> {
  private final Provider<Activity> activityProvider;

  private final Provider<FeedbackPresenter> presenterProvider;

  public RatingDialogViewFactory(
      Provider<Activity> activityProvider, Provider<FeedbackPresenter> presenterProvider) {
    // Java assertions run only when enabled, so without them a null provider is caught only when
    // get calls it.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RatingDialogView get() {
    // Both providers are asked again on every call.
    return new RatingDialogView(activityProvider.get(), presenterProvider.get());
  }

  public static Factory<RatingDialogView> create(
      Provider<Activity> activityProvider, Provider<FeedbackPresenter> presenterProvider) {
    // create only wraps the constructor.
    return new RatingDialogViewFactory(activityProvider, presenterProvider);
  }
}
