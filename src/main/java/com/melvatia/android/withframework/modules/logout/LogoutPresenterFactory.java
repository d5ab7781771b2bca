/*
 * Dagger factory that creates a new LogoutPresenter on every get(), asking its provider for a
 * LogoutUseCase each time. create() is a static shortcut for the constructor; the null check is an
 * assert, so it only runs when assertions are enabled.
 */
package com.melvatia.android.withframework.modules.logout;

import com.melvatia.android.withframework.usecases.LogoutUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogoutPresenterFactory implements Factory<LogoutPresenter> {
  private final Provider<LogoutUseCase> repositoryProvider;

  public LogoutPresenterFactory(Provider<LogoutUseCase> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogoutPresenter get() {
    return new LogoutPresenter(repositoryProvider.get());
  }

  public static Factory<LogoutPresenter> create(Provider<LogoutUseCase> repositoryProvider) {
    return new LogoutPresenterFactory(repositoryProvider);
  }
}
