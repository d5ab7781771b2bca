/*
 * Dagger factory that builds a new FeedbackPresenter on each get, pulling a repository and a
 * tracker from its providers at that moment.
 */
package com.melvatia.android.withframework.modules.feedback;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.modules.feedback.analytics.FeedbackTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<FeedbackTracker> trackerProvider;

  public FeedbackPresenterFactory(
      Provider<UserRepository> repositoryProvider, Provider<FeedbackTracker> trackerProvider) {
    // Java assertions run only when enabled, so a null provider may otherwise pass here and fail
    // only later inside get.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Each call asks both providers again; whether they return shared instances depends on their
    // bindings.
    return new FeedbackPresenter(repositoryProvider.get(), trackerProvider.get());
  }

  public static Factory<FeedbackPresenter> create(
      Provider<UserRepository> repositoryProvider, Provider<FeedbackTracker> trackerProvider) {
    // create only wraps the constructor and returns the factory through the Factory interface.
    return new FeedbackPresenterFactory(repositoryProvider, trackerProvider);
  }
}
