/*
 * Builds a new LoginPresenter on each get(), using the current values of four providers, then runs
 * the members injector over it before returning it. Nothing is cached, so two calls give two
 * presenters with separately fetched dependencies. create is a static shortcut for the constructor
 * and is the call used where the graph is wired.
 */
package com.melvatia.android.withframework.screens.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.modules.externalauth.ExternalAuthManager;
import com.melvatia.android.withframework.modules.register.RegisterView;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  /**
   * Applied after construction; LoginComponentImpl passes a no-op injector, so there the presenter
   * comes back exactly as constructed.
   */
  private final MembersInjector<LoginPresenter> membersInjector;
  private final Provider<UserRepository> loginUseCaseProvider;
  private final Provider<ExternalAuthManager> externalAuthManagerProvider;
  private final Provider<RegisterView> sessionManagerProvider;
  private final Provider<AnalyticsTracker> navigatorProvider;

  public LoginPresenterFactory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<UserRepository> loginUseCaseProvider,
      Provider<ExternalAuthManager> externalAuthManagerProvider,
      Provider<RegisterView> sessionManagerProvider,
      Provider<AnalyticsTracker> navigatorProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null provider is stored and
    // fails with a NullPointerException at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert loginUseCaseProvider != null;
    this.loginUseCaseProvider = loginUseCaseProvider;
    assert externalAuthManagerProvider != null;
    this.externalAuthManagerProvider = externalAuthManagerProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public LoginPresenter get() {
    // Providers are resolved in constructor-argument order: user repository, external auth
    // manager, RegisterView, analytics tracker.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LoginPresenter(
            loginUseCaseProvider.get(),
            externalAuthManagerProvider.get(),
            sessionManagerProvider.get(),
            navigatorProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<UserRepository> loginUseCaseProvider,
      Provider<ExternalAuthManager> externalAuthManagerProvider,
      Provider<RegisterView> sessionManagerProvider,
      Provider<AnalyticsTracker> navigatorProvider) {
    return new LoginPresenterFactory(
        membersInjector,
        loginUseCaseProvider,
        externalAuthManagerProvider,
        sessionManagerProvider,
        navigatorProvider);
  }
}
