package com.melvatia.android.withframework.data;

import b.a.b_2;

import com.melvatia.android.withframework.network.api.LinkApi;
import com.melvatia.android.withframework.network.mapper.Profile;
import com.melvatia.android.withframework.network.mapper.UserReviewMapper;

/**
 * Produces a new UserProfileRepository on each get() from the LinkApi, Profile and
 * UserReviewMapper providers.
 */
public final class UserProfileRepositoryFactory
    implements b_2<UserProfileRepository> {
  private final b.a_2<UserProfileRepository> membersInjector;

  private final javax.a.a_2<LinkApi> linkApiProvider;

  private final javax.a.a_2<Profile> profileProvider;

  private final javax.a.a_2<UserReviewMapper> userReviewMapperProvider;

  public UserProfileRepositoryFactory(
      b.a_2<UserProfileRepository> membersInjector,
      javax.a.a_2<LinkApi> linkApiProvider,
      javax.a.a_2<Profile> profileProvider,
      javax.a.a_2<UserReviewMapper> userReviewMapperProvider) {
    // These run only with assertions enabled. In normal runs a null provider is accepted and shows
    // up as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert linkApiProvider != null;
    this.linkApiProvider = linkApiProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
    assert userReviewMapperProvider != null;
    this.userReviewMapperProvider = userReviewMapperProvider;
  }

  @Override
  public UserProfileRepository b() {
    return get();
  }

  public UserProfileRepository get() {
    // The argument order must match the UserProfileRepository constructor: link API, then profile,
    // then review mapper.
    return b.a.c_2.a(
        membersInjector,
        new UserProfileRepository(linkApiProvider.b(), profileProvider.b(), userReviewMapperProvider.b()));
  }

  public static b_2<UserProfileRepository> create(
      b.a_2<UserProfileRepository> membersInjector,
      javax.a.a_2<LinkApi> linkApiProvider,
      javax.a.a_2<Profile> profileProvider,
      javax.a.a_2<UserReviewMapper> userReviewMapperProvider) {
    return new UserProfileRepositoryFactory(
        membersInjector, linkApiProvider, profileProvider, userReviewMapperProvider);
  }
}
