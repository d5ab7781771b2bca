package com.melvatia.android.withframework.modules.register;

import android.app.Activity;

import javax.a.a_2;

public final class RegisterView_Factory implements b.a.b_2 {
  private final a_2<Activity> activityProvider;

  private final a_2<RegisterPresenter> presenterProvider;

  /**
   * assert only checks when assertions are enabled in the VM. Otherwise a null provider is
   * accepted here and fails later in get().
   */
  public RegisterView_Factory(
      a_2<Activity> activityProvider, a_2<RegisterPresenter> presenterProvider) {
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
   * Builds a fresh RegisterView on every call; nothing is cached.
   */
  public RegisterView get() {
    return new RegisterView(activityProvider.b(), presenterProvider.b());
  }

  public static b.a.b_2<RegisterView> create(
          a_2<Activity> activityProvider, a_2<RegisterPresenter> presenterProvider) {
    return new RegisterView_Factory(activityProvider, presenterProvider);
  }
}
