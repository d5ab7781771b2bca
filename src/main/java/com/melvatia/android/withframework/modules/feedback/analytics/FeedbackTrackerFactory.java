/*
 * Dagger factory that builds a FeedbackTracker around the analytics Tracker from its provider and
 * runs the members injector on that instance before returning it.
 */
package com.melvatia.android.withframework.modules.feedback.analytics;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FeedbackTrackerFactory implements Factory<FeedbackTracker> {
  private final MembersInjector<FeedbackTracker> trackerLazy;

  private final Provider<Tracker> googleTrackerProvider;

  public FeedbackTrackerFactory(
      MembersInjector<FeedbackTracker> trackerLazy, Provider<Tracker> googleTrackerProvider) {
    // Java assertions run only when enabled, so a null argument is otherwise not caught here.
    assert trackerLazy != null;
    this.trackerLazy = trackerLazy;
    assert googleTrackerProvider != null;
    this.googleTrackerProvider = googleTrackerProvider;
  }

  @Override
  public FeedbackTracker get() {
    // Constructor injection comes first; injectMembers then fills the injectable members of the
    // new tracker and returns the same instance.
    return MembersInjectors.injectMembers(
        trackerLazy, new FeedbackTracker(googleTrackerProvider.get()));
  }

  public static Factory<FeedbackTracker> create(
      MembersInjector<FeedbackTracker> trackerLazy, Provider<Tracker> googleTrackerProvider) {
    // create only wraps the constructor.
    return new FeedbackTrackerFactory(trackerLazy, googleTrackerProvider);
  }
}
