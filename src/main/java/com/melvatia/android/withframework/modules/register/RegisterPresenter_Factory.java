/*
 * Each get creates a new RegisterPresenter from the current values of the router and log-out
 * providers, and create is a static shorthand for the constructor. The asserts reject null
 * providers only when Java assertions are enabled. Otherwise a null provider surfaces as a
 * NullPointerException in get.
 */
package com.melvatia.android.withframework.modules.register;

import com.melvatia.android.withframework.modules.logout.LogoutView;
import com.melvatia.android.withframework.registration.RegistrationRouter;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements dagger.internal.Factory {
  private final Provider<RegistrationRouter> useCaseProvider;

  private final Provider<LogoutView> sessionProvider;

  public RegisterPresenter_Factory(
          Provider<RegistrationRouter> useCaseProvider, Provider<LogoutView> sessionProvider) {
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }


  public RegisterPresenter get() {
    return new RegisterPresenter(useCaseProvider.get(), sessionProvider.get());
  }

  public static dagger.internal.Factory<RegisterPresenter> create(
          Provider<RegistrationRouter> useCaseProvider, Provider<LogoutView> sessionProvider) {
    return new RegisterPresenter_Factory(useCaseProvider, sessionProvider);
  }
}
