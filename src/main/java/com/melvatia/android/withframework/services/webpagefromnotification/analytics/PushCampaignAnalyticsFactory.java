/*
 * Creates a new PushCampaignAnalytics on every get() from a Tracker pulled from its provider, then
 * applies the members injector, which ServiceComponent sets to a no-op. It sits in the analytics
 * package because that class's constructor is package-private. create() is the static way
 * ServiceComponent builds it.
 */
package com.melvatia.android.withframework.services.webpagefromnotification.analytics;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PushCampaignAnalyticsFactory implements Factory<PushCampaignAnalytics> {
  private final MembersInjector<PushCampaignAnalytics> membersInjector;
  private final Provider<Tracker> trackerProvider;
  public PushCampaignAnalyticsFactory(MembersInjector<PushCampaignAnalytics> membersInjector, Provider<Tracker> trackerProvider) {
    // Checked only with assertions enabled; otherwise a null provider surfaces at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }
  @Override
  public PushCampaignAnalytics get() {
    // No caching: each presenter built through ServiceComponent gets its own analytics object, and
    // each one asks the app component for a tracker.
    return MembersInjectors.injectMembers(membersInjector, new PushCampaignAnalytics(trackerProvider.get()));
  }
  public static Factory<PushCampaignAnalytics> create(MembersInjector<PushCampaignAnalytics> membersInjector, Provider<Tracker> trackerProvider) {
    return new PushCampaignAnalyticsFactory(membersInjector, trackerProvider);
  }
}
