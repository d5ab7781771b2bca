/*
 * Adapts RegisterModule.createExternalAuth to a Provider for the register component. Each get()
 * fetches a Context, asks the module for a manager and rejects a null result.
 */
package com.melvatia.android.withframework.screens.register.di;

import android.content.Context;

import com.melvatia.android.withframework.modules.externalauth.ExternalAuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExternalAuthModuleFactory implements Factory<ExternalAuthManager> {
  private final RegisterModule registerModule;

  private final Provider<Context> contextProvider;

  public ExternalAuthModuleFactory(
          RegisterModule registerModule, Provider<Context> contextProvider) {
    assert registerModule != null;
    this.registerModule = registerModule;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExternalAuthManager get() {
    return provideExternalAuth();
  }

  /**
   * Nothing is cached here, and RegisterModule builds a new ExternalAuthManager per call, so every
   * get() returns a fresh manager. A null from the module throws a NullPointerException with the
   * message below.
   */
  public ExternalAuthManager provideExternalAuth() {
    return Preconditions.checkNotNull(
        registerModule.createExternalAuth(contextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExternalAuthManager> create(
          RegisterModule registerModule, Provider<Context> contextProvider) {
    return new ExternalAuthModuleFactory(registerModule, contextProvider);
  }
}
