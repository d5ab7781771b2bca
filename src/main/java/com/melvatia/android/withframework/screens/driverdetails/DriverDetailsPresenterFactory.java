package com.melvatia.android.withframework.screens.driverdetails;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.CurrentUserUseCase;

/**
 * Builds DriverDetailsPresenterImpl from the providers, calling each provider every time b() runs.
 */
public final class DriverDetailsPresenterFactory implements b.a.b_2<DriverDetailsPresenterImpl> {
  private final b.a_2<DriverDetailsPresenterImpl> membersInjector;
  private final javax.a.a_2<UserRepository> userRepositoryProvider;
  private final javax.a.a_2<CurrentUserUseCase> userLoaderProvider;
  private final javax.a.a_2<NavigationIntents> smsVerificationIntentsProvider;
  private final javax.a.a_2<AnalyticsTracker> analyticsProvider;
  private final javax.a.a_2<Boolean> skipNamesFormProvider;

  public DriverDetailsPresenterFactory(
      b.a_2<DriverDetailsPresenterImpl> membersInjector,
      javax.a.a_2<UserRepository> userRepositoryProvider,
      javax.a.a_2<CurrentUserUseCase> userLoaderProvider,
      javax.a.a_2<NavigationIntents> smsVerificationIntentsProvider,
      javax.a.a_2<AnalyticsTracker> analyticsProvider,
      javax.a.a_2<Boolean> skipNamesFormProvider) {
    // Enforced only when JVM assertions are enabled.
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
  public DriverDetailsPresenterImpl b() {
    // The argument order must follow the DriverDetailsPresenterImpl constructor. The Boolean from
    // skipNamesFormProvider is auto-unboxed, so a null value throws NullPointerException here.
    return b.a.c_2.a(
        membersInjector,
        new DriverDetailsPresenterImpl(
            userRepositoryProvider.b(),
            userLoaderProvider.b(),
            smsVerificationIntentsProvider.b(),
            analyticsProvider.b(),
            skipNamesFormProvider.b()));
  }

  /**
   * Static entry point; the same as calling the constructor with these providers.
   */
  public static b.a.b_2<DriverDetailsPresenterImpl> create(
      b.a_2<DriverDetailsPresenterImpl> membersInjector,
      javax.a.a_2<UserRepository> userRepositoryProvider,
      javax.a.a_2<CurrentUserUseCase> userLoaderProvider,
      javax.a.a_2<NavigationIntents> smsVerificationIntentsProvider,
      javax.a.a_2<AnalyticsTracker> analyticsProvider,
      javax.a.a_2<Boolean> skipNamesFormProvider) {
    return new DriverDetailsPresenterFactory(
        membersInjector,
        userRepositoryProvider,
        userLoaderProvider,
        smsVerificationIntentsProvider,
        analyticsProvider,
        skipNamesFormProvider);
  }
}
