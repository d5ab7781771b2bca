package com.melvatia.android.withframework.modules.fullscreenedittext;

import android.app.Activity;

import javax.a.a_2;

public final class FullScreenEditTextView_Factory implements b.a.b_2 {
  private final b.a_2<FullScreenEditTextView> membersInjector;
  private final a_2<Activity> activityProvider;

  private final a_2<FullScreenEditTextPresenter> presenterProvider;

  public FullScreenEditTextView_Factory(
          b.a_2<FullScreenEditTextView> membersInjector,
          a_2<Activity> activityProvider,
          a_2<FullScreenEditTextPresenter> presenterProvider) {
    // Asserts run only with assertions enabled. Otherwise null arguments are stored and fail in
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  // provider entry point, delegates to get()
  @Override
  public Object b() {
    return get();
  }

  /**
   * Each call constructs a new FullScreenEditTextView, which inflates its layout and binds its
   * fields inside its constructor.
   */
  public FullScreenEditTextView get() {
    return b.a.c_2.a(
            membersInjector, new FullScreenEditTextView(activityProvider.b(), presenterProvider.b()));
  }

  public static b.a.b_2<FullScreenEditTextView> create(
          b.a_2<FullScreenEditTextView> membersInjector,
          a_2<Activity> activityProvider,
          a_2<FullScreenEditTextPresenter> presenterProvider) {
    return new FullScreenEditTextView_Factory(membersInjector, activityProvider, presenterProvider);
  }
}
