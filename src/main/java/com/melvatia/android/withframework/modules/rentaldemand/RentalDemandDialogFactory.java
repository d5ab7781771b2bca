/*
 * Dagger Factory that builds a new RentalDemandDialog on each get() from whatever its Activity and
 * RentalDemandPresenter providers return at that moment; create() is the static entry point.
 */
package com.melvatia.android.withframework.modules.rentaldemand;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RentalDemandDialogFactory implements Factory<RentalDemandDialog> {
  private final Provider<Activity> activityProvider;

  private final Provider<RentalDemandPresenter> presenterProvider;

  public RentalDemandDialogFactory(
      Provider<Activity> activityProvider, Provider<RentalDemandPresenter> presenterProvider) {
    // These asserts only run with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException at the first get().
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RentalDemandDialog get() {
    // The activity must be a MelvatiaBaseActivity for the dialog's cast to succeed.
    return new RentalDemandDialog(activityProvider.get(), presenterProvider.get());
  }

  public static Factory<RentalDemandDialog> create(
      Provider<Activity> activityProvider, Provider<RentalDemandPresenter> presenterProvider) {
    return new RentalDemandDialogFactory(activityProvider, presenterProvider);
  }
}
