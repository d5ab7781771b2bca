package com.melvatia.android.withframework.modules.register;

import com.melvatia.android.withframework.modules.logout.LogoutView;
import com.melvatia.android.withframework.registration.RegistrationRouter;

import javax.a.a_2;

public final class RegisterPresenter_Factory implements b.a.b_2 {
  private final a_2<RegistrationRouter> useCaseProvider;

  private final a_2<LogoutView> sessionProvider;

  /**
   * Asserts run only with assertions enabled. With them off, a null provider is stored and fails
   * in get().
   */
  public RegisterPresenter_Factory(
          a_2<RegistrationRouter> useCaseProvider, a_2<LogoutView> sessionProvider) {
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  // provider entry point, delegates to get()
  @Override
  public Object b() {
    return get();
  }

  /**
   * Each call creates a new RegisterPresenter. The RegisterView must receive the same instance its
   * caller drives, or callbacks miss the attached view.
   */
  public RegisterPresenter get() {
    return new RegisterPresenter(useCaseProvider.b(), sessionProvider.b());
  }

  public static b.a.b_2<RegisterPresenter> create(
          a_2<RegistrationRouter> useCaseProvider, a_2<LogoutView> sessionProvider) {
    return new RegisterPresenter_Factory(useCaseProvider, sessionProvider);
  }
}
