/*
 * Supplies UserProfileRepository instances: each get() takes one LinkApi, one Profile and one
 * UserReviewMapper from the stored providers, in that order, builds the repository with them, and
 * returns it after passing it with membersInjector to MembersInjectors.injectMembers. The
 * constructor and the static create take the same four arguments in the same order, and b
 * delegates to get.
 */
package com.melvatia.android.withframework.data;

import dagger.internal.Factory;

import com.melvatia.android.withframework.network.api.LinkApi;
import com.melvatia.android.withframework.network.mapper.Profile;
import com.melvatia.android.withframework.network.mapper.UserReviewMapper;

public final class UserProfileRepositoryFactory
    implements Factory<UserProfileRepository> {
  private final dagger.MembersInjector<UserProfileRepository> membersInjector;

  private final javax.inject.Provider<LinkApi> linkApiProvider;

  private final javax.inject.Provider<Profile> profileProvider;

  private final javax.inject.Provider<UserReviewMapper> userReviewMapperProvider;

  public UserProfileRepositoryFactory(
      dagger.MembersInjector<UserProfileRepository> membersInjector,
      javax.inject.Provider<LinkApi> linkApiProvider,
      javax.inject.Provider<Profile> profileProvider,
      javax.inject.Provider<UserReviewMapper> userReviewMapperProvider) {
    // Each assert guards one argument, but only while assertions are enabled; with them off, a
    // null provider is kept and fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert linkApiProvider != null;
    this.linkApiProvider = linkApiProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
    assert userReviewMapperProvider != null;
    this.userReviewMapperProvider = userReviewMapperProvider;
  }

  /**
   * Behaves exactly like get(), including building a new repository on every call.
   */
  public UserProfileRepository b() {
    return get();
  }

  /**
   * The order of arguments in this constructor call must match UserProfileRepository's
   * constructor; no instance is stored, so every call builds a new one.
   */
  public UserProfileRepository get() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector,
        new UserProfileRepository(linkApiProvider.get(), profileProvider.get(), userReviewMapperProvider.get()));
  }

  /**
   * Only forwards its four arguments to the constructor and returns the factory typed as the
   * Factory interface.
   */
  public static Factory<UserProfileRepository> create(
      dagger.MembersInjector<UserProfileRepository> membersInjector,
      javax.inject.Provider<LinkApi> linkApiProvider,
      javax.inject.Provider<Profile> profileProvider,
      javax.inject.Provider<UserReviewMapper> userReviewMapperProvider) {
    return new UserProfileRepositoryFactory(
        membersInjector, linkApiProvider, profileProvider, userReviewMapperProvider);
  }
}
