/*
 * Builds RegisterPresenter instances for dependency injection. Every get() takes a fresh value
 * from each of the four providers, constructs a new presenter and runs the members injector on it
 * before returning it. DaggerRegisterComponent reaches this class through the static create method
 * and passes a no-op members injector.
 */
package com.melvatia.android.withframework.screens.register;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.modules.externalauth.ExternalAuthManager;
import com.melvatia.android.withframework.modules.register.RegisterView;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> membersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ExternalAuthManager> externalAuthManagerProvider;

  private final Provider<RegisterView> registerViewProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RegisterPresenterFactory(
          MembersInjector<RegisterPresenter> membersInjector,
          Provider<UserRepository> userRepositoryProvider,
          Provider<ExternalAuthManager> externalAuthManagerProvider,
          Provider<RegisterView> registerViewProvider,
          Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored and only shows up when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert externalAuthManagerProvider != null;
    this.externalAuthManagerProvider = externalAuthManagerProvider;
    assert registerViewProvider != null;
    this.registerViewProvider = registerViewProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RegisterPresenter get() {
    return newRegisterPresenter();
  }

  /**
   * Argument order follows the RegisterPresenter constructor: repository, external auth manager,
   * view, tracker. No instance is cached, so two calls give two presenters.
   */
  public RegisterPresenter newRegisterPresenter() {
    // injectMembers applies the injector to the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
      membersInjector,
        new RegisterPresenter(
            userRepositoryProvider.get(),
            externalAuthManagerProvider.get(),
            registerViewProvider.get(),
            analyticsTrackerProvider.get()));
  }

  /**
   * Static entry point taking the same arguments as the constructor. DaggerRegisterComponent calls
   * it with MembersInjectors.noOp(), so the injection step does nothing there.
   */
  public static Factory<RegisterPresenter> create(
          MembersInjector<RegisterPresenter> membersInjector,
          Provider<UserRepository> userRepositoryProvider,
          Provider<ExternalAuthManager> externalAuthManagerProvider,
          Provider<RegisterView> registerViewProvider,
          Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RegisterPresenterFactory(
            membersInjector, userRepositoryProvider, externalAuthManagerProvider, registerViewProvider, analyticsTrackerProvider);
  }
}
