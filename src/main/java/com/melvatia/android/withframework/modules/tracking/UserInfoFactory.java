/*
 * Dagger factory that constructs a LongMessageCampaignTracker around a Tracker from
 * googleProvider, then runs the MembersInjector on it before returning it. Each get() builds a new
 * tracker, asks the Tracker provider again and repeats the member injection. The null checks are
 * asserts that only run when assertions are enabled.
 */
package com.melvatia.android.withframework.modules.tracking;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UserInfoFactory implements Factory<LongMessageCampaignTracker> {
  private final MembersInjector<LongMessageCampaignTracker> userProvider;

  private final Provider<Tracker> googleProvider;

  public UserInfoFactory(
      MembersInjector<LongMessageCampaignTracker> userProvider,
      Provider<Tracker> googleProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
    assert googleProvider != null;
    this.googleProvider = googleProvider;
  }

  @Override
  public LongMessageCampaignTracker get() {
    // Constructor injection happens first, then member injection on the finished instance, which
    // is returned.
    return MembersInjectors.injectMembers(
        userProvider,
        new LongMessageCampaignTracker(googleProvider.get()));
  }

  public static Factory<LongMessageCampaignTracker> create(
      MembersInjector<LongMessageCampaignTracker> userProvider,
      Provider<Tracker> googleProvider) {
    return new UserInfoFactory(userProvider, googleProvider);
  }
}
