package com.melvatia.android.withframework.data;

import b.a.b_2;

import com.melvatia.android.withframework.network.api.BookingApi;
import com.melvatia.android.withframework.network.mapper.UserCardMapper;

/**
 * Combines a BookingApi and a UserCardMapper into a new UserCardRepository on each get(), and
 * keeps no instance.
 */
public final class UserCardRepositoryFactory implements b_2<UserCardRepository> {
  private final b.a_2<UserCardRepository> membersInjector;

  private final javax.a.a_2<BookingApi> networkProvider;

  private final javax.a.a_2<UserCardMapper> userCardMapperProvider;

  public UserCardRepositoryFactory(
      b.a_2<UserCardRepository> membersInjector,
      javax.a.a_2<BookingApi> networkProvider,
      javax.a.a_2<UserCardMapper> userCardMapperProvider) {
    // Asserts are skipped unless the JVM runs with assertions enabled, so a null provider can get
    // through here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert userCardMapperProvider != null;
    this.userCardMapperProvider = userCardMapperProvider;
  }

  @Override
  public UserCardRepository b() {
    return get();
  }

  public UserCardRepository get() {
    // Both providers are queried on every call, in argument order with the network first.
    return b.a.c_2.a(
        membersInjector, new UserCardRepository(networkProvider.b(), userCardMapperProvider.b()));
  }

  public static b_2<UserCardRepository> create(
      b.a_2<UserCardRepository> membersInjector,
      javax.a.a_2<BookingApi> networkProvider,
      javax.a.a_2<UserCardMapper> userCardMapperProvider) {
    return new UserCardRepositoryFactory(membersInjector, networkProvider, userCardMapperProvider);
  }
}
