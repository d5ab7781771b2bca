/*
 * Makes a new UserRepository on every get() from one UserApi and one UserPreferences, asked for in
 * that order. create and the constructor take the same three arguments, and b forwards to get, so
 * all three paths end in the same construction.
 */
package com.melvatia.android.withframework.data;

import dagger.internal.Factory;

import com.melvatia.android.withframework.network.api.UserApi;
import com.melvatia.android.withframework.storage.UserPreferences;

public final class UserRepositoryFactory implements Factory<UserRepository> {
  private final dagger.MembersInjector<UserRepository> membersInjector;

  private final javax.inject.Provider<UserApi> userApiProvider;

  private final javax.inject.Provider<UserPreferences> sessionManagerProvider;

  public UserRepositoryFactory(
      dagger.MembersInjector<UserRepository> membersInjector,
      javax.inject.Provider<UserApi> userApiProvider,
      javax.inject.Provider<UserPreferences> sessionManagerProvider) {
    // Active only with assertions enabled; without them, a null provider is accepted and fails
    // when get() runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Returns what get() returns, so it also creates a new repository each time.
   */
  public UserRepository b() {
    return get();
  }

  /**
   * Both providers are called on every invocation, so whether two repositories share one session
   * store depends on what sessionManagerProvider returns.
   */
  public UserRepository get() {
    // The repository is passed to MembersInjectors.injectMembers together with membersInjector before it is returned.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new UserRepository(userApiProvider.get(), sessionManagerProvider.get()));
  }

  public static Factory<UserRepository> create(
      dagger.MembersInjector<UserRepository> membersInjector,
      javax.inject.Provider<UserApi> userApiProvider,
      javax.inject.Provider<UserPreferences> sessionManagerProvider) {
    return new UserRepositoryFactory(membersInjector, userApiProvider, sessionManagerProvider);
  }
}
