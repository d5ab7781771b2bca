/*
 * Dagger factory for DriverDetailsPresenterImpl. Its constructor and create() store one provider
 * for each constructor argument, plus a members injector. get() builds a new presenter from the
 * providers' current values, passed in the constructor's order, then runs the members injector on
 * it before returning it.
 */
package com.melvatia.android.withframework.screens.driverdetails;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.CurrentUserUseCase;

/**
 * Builds DriverDetailsPresenterImpl from the providers, calling each provider every time get() runs.
 */
public final class DriverDetailsPresenterFactory implements dagger.internal.Factory<DriverDetailsPresenterImpl> {
  private final dagger.MembersInjector<DriverDetailsPresenterImpl> membersInjector;
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;
  private final javax.inject.Provider<CurrentUserUseCase> userLoaderProvider;
  /**
   * Feeds the presenter's smsVerificationIntents, whose userIntent builds the intent that is
   * started with request code 42.
   */
  private final javax.inject.Provider<NavigationIntents> smsVerificationIntentsProvider;
  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;
  /**
   * The Boolean is unboxed into the constructor's boolean parameter, so a provider that returns
   * null throws NullPointerException in get().
   */
  private final javax.inject.Provider<Boolean> skipNamesFormProvider;

  public DriverDetailsPresenterFactory(
      dagger.MembersInjector<DriverDetailsPresenterImpl> membersInjector,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<CurrentUserUseCase> userLoaderProvider,
      javax.inject.Provider<NavigationIntents> smsVerificationIntentsProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<Boolean> skipNamesFormProvider) {
    // These asserts run only with assertions enabled; without them, a null provider fails later,
    // on its first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert userLoaderProvider != null;
    this.userLoaderProvider = userLoaderProvider;
    assert smsVerificationIntentsProvider != null;
    this.smsVerificationIntentsProvider = smsVerificationIntentsProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert skipNamesFormProvider != null;
    this.skipNamesFormProvider = skipNamesFormProvider;
  }

  @Override
  public DriverDetailsPresenterImpl get() {
    // The presenter's constructor is package-private, so this factory only works while it sits in
    // the same package.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector,
        new DriverDetailsPresenterImpl(
            userRepositoryProvider.get(),
            userLoaderProvider.get(),
            smsVerificationIntentsProvider.get(),
            analyticsProvider.get(),
            skipNamesFormProvider.get()));
  }

  /**
   * Static form of the constructor, returning it as a Factory with the same argument order.
   */
  public static dagger.internal.Factory<DriverDetailsPresenterImpl> create(
      dagger.MembersInjector<DriverDetailsPresenterImpl> membersInjector,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<CurrentUserUseCase> userLoaderProvider,
      javax.inject.Provider<NavigationIntents> smsVerificationIntentsProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<Boolean> skipNamesFormProvider) {
    return new DriverDetailsPresenterFactory(
        membersInjector,
        userRepositoryProvider,
        userLoaderProvider,
        smsVerificationIntentsProvider,
        analyticsProvider,
        skipNamesFormProvider);
  }
}
