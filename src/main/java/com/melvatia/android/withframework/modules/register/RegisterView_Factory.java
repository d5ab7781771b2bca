/*
 * Creates a RegisterView on each get from the provided activity and presenter. The view's
 * constructor casts the activity, so an activity provider that yields anything other than a
 * MelvatiaBaseActivity makes get throw ClassCastException.
 */
package com.melvatia.android.withframework.modules.register;

import android.app.Activity;

import javax.inject.Provider;

public final class RegisterView_Factory implements dagger.internal.Factory {
  private final Provider<Activity> activityProvider;

  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterView_Factory(
      Provider<Activity> activityProvider, Provider<RegisterPresenter> presenterProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }


  public RegisterView get() {
    // The presenter provider decides whether views share a presenter. A shared one reports to
    // whichever view called start last, since attachView overwrites the previous view.
    return new RegisterView(activityProvider.get(), presenterProvider.get());
  }

  public static dagger.internal.Factory<RegisterView> create(
          Provider<Activity> activityProvider, Provider<RegisterPresenter> presenterProvider) {
    return new RegisterView_Factory(activityProvider, presenterProvider);
  }
}
