/*
 * Builds PushCampaignReporter instances for Dagger. Each get() wraps a Tracker from the provider
 * in a new reporter, then runs the members injector on it before returning it.
 */
package com.melvatia.android.withframework.services.firebasemessaging.campaign;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.google.android.gms.analytics.Tracker;

import javax.inject.Provider;

public final class PushCampaignReporterFactory implements Factory<PushCampaignReporter> {
  private final MembersInjector<PushCampaignReporter> membersInjector;
  private final Provider<Tracker> trackerProvider;

  /**
   * The asserts only run when the JVM has assertions enabled; otherwise a null provider is stored
   * and fails later, inside get().
   */
  public PushCampaignReporterFactory(MembersInjector<PushCampaignReporter> membersInjector, Provider<Tracker> trackerProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PushCampaignReporter get() {  
    // A new reporter is built on every call. Its constructor runs before members injection, so the
    // tracker is in place before any injected fields are set.
    return MembersInjectors.injectMembers(
    membersInjector, new PushCampaignReporter(trackerProvider.get()));  }

  public static Factory<PushCampaignReporter> create(MembersInjector<PushCampaignReporter> membersInjector, Provider<Tracker> trackerProvider) {  
      return new PushCampaignReporterFactory(membersInjector, trackerProvider);
  }
}
