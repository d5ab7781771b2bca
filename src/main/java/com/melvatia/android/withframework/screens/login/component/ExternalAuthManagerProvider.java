/*
 * Adapts LoginModule.provideExternalAuthManager to a Factory: each get() fetches a Context, asks
 * the module for a manager, and rejects a null result.
 */
package com.melvatia.android.withframework.screens.login.component;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.melvatia.android.withframework.modules.externalauth.ExternalAuthManager;

public final class ExternalAuthManagerProvider implements Factory<ExternalAuthManager> {
  private final LoginModule loginModule;

  private final Provider<Context> contextProvider;

  public ExternalAuthManagerProvider(LoginModule loginModule, Provider<Context> contextProvider) {
    assert loginModule != null;
    this.loginModule = loginModule;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExternalAuthManager get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null;
    // LoginModule constructs a new manager per call, so each get() yields a separate instance.
    return checkNotNull(
        loginModule.provideExternalAuthManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExternalAuthManager> create(LoginModule loginModule, Provider<Context> contextProvider) {
    return new ExternalAuthManagerProvider(loginModule, contextProvider);
  }
}
