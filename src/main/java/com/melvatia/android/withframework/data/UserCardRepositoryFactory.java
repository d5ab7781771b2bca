/*
 * Builds a UserCardRepository on each get() from a BookingApi and a UserCardMapper, taken from
 * their providers in that order, then hands the new object and membersInjector to
 * MembersInjectors.injectMembers and returns the result. create and the constructor take the same
 * four-argument list, and b just calls get.
 */
package com.melvatia.android.withframework.data;

import dagger.internal.Factory;

import com.melvatia.android.withframework.network.api.BookingApi;
import com.melvatia.android.withframework.network.mapper.UserCardMapper;

public final class UserCardRepositoryFactory implements Factory<UserCardRepository> {
  private final dagger.MembersInjector<UserCardRepository> membersInjector;

  private final javax.inject.Provider<BookingApi> networkProvider;

  private final javax.inject.Provider<UserCardMapper> userCardMapperProvider;

  public UserCardRepositoryFactory(
      dagger.MembersInjector<UserCardRepository> membersInjector,
      javax.inject.Provider<BookingApi> networkProvider,
      javax.inject.Provider<UserCardMapper> userCardMapperProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider shows up later as a
    // NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert userCardMapperProvider != null;
    this.userCardMapperProvider = userCardMapperProvider;
  }

  /**
   * Same result as get(), so each call makes a new repository.
   */
  public UserCardRepository b() {
    return get();
  }

  /**
   * Nothing is cached, so sharing of the BookingApi or mapper depends only on the providers.
   */
  public UserCardRepository get() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new UserCardRepository(networkProvider.get(), userCardMapperProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<UserCardRepository> create(
      dagger.MembersInjector<UserCardRepository> membersInjector,
      javax.inject.Provider<BookingApi> networkProvider,
      javax.inject.Provider<UserCardMapper> userCardMapperProvider) {
    return new UserCardRepositoryFactory(membersInjector, networkProvider, userCardMapperProvider);
  }
}
