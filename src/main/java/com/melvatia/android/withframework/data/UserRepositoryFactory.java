package com.melvatia.android.withframework.data;

import b.a.b_2;

import com.melvatia.android.withframework.network.api.UserApi;
import com.melvatia.android.withframework.storage.UserPreferences;

/**
 * Creates a new UserRepository on every get(), taking a UserApi and a UserPreferences from their
 * providers.
 */
public final class UserRepositoryFactory implements b_2<UserRepository> {
  private final b.a_2<UserRepository> membersInjector;

  private final javax.a.a_2<UserApi> userApiProvider;

  private final javax.a.a_2<UserPreferences> sessionManagerProvider;

  public UserRepositoryFactory(
      b.a_2<UserRepository> membersInjector,
      javax.a.a_2<UserApi> userApiProvider,
      javax.a.a_2<UserPreferences> sessionManagerProvider) {
    // These checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public UserRepository b() {
    return get();
  }

  public UserRepository get() {
    // The repository is passed to b.a.c_2.a together with membersInjector before it is returned.
    return b.a.c_2.a(
        membersInjector, new UserRepository(userApiProvider.b(), sessionManagerProvider.b()));
  }

  public static b_2<UserRepository> create(
      b.a_2<UserRepository> membersInjector,
      javax.a.a_2<UserApi> userApiProvider,
      javax.a.a_2<UserPreferences> sessionManagerProvider) {
    return new UserRepositoryFactory(membersInjector, userApiProvider, sessionManagerProvider);
  }
}
