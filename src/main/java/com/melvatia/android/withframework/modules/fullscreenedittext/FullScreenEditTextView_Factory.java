/*
 * Builds a FullScreenEditTextView from the provided activity and presenter, runs the members
 * injector on it, and returns it. Each get creates a new view. Whether views share a presenter
 * depends on the presenter provider.
 */
package com.melvatia.android.withframework.modules.fullscreenedittext;

import android.app.Activity;

import javax.inject.Provider;

public final class FullScreenEditTextView_Factory implements dagger.internal.Factory {
  private final dagger.MembersInjector<FullScreenEditTextView> membersInjector;
  private final Provider<Activity> activityProvider;

  private final Provider<FullScreenEditTextPresenter> presenterProvider;

  public FullScreenEditTextView_Factory(
          dagger.MembersInjector<FullScreenEditTextView> membersInjector,
          Provider<Activity> activityProvider,
          Provider<FullScreenEditTextPresenter> presenterProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }


  public FullScreenEditTextView get() {
    // The constructor runs first, inflating and binding the layout, and member injection then
    // fills any injected fields on the finished view.
    return dagger.internal.MembersInjectors.injectMembers(
            membersInjector, new FullScreenEditTextView(activityProvider.get(), presenterProvider.get()));
  }

  public static dagger.internal.Factory<FullScreenEditTextView> create(
          dagger.MembersInjector<FullScreenEditTextView> membersInjector,
          Provider<Activity> activityProvider,
          Provider<FullScreenEditTextPresenter> presenterProvider) {
    return new FullScreenEditTextView_Factory(membersInjector, activityProvider, presenterProvider);
  }
}
