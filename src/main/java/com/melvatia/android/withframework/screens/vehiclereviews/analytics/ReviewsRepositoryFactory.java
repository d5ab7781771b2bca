/*
 * Builds a ReviewsTracker around the analytics Tracker taken from googleApiProvider, then hands
 * the new object to the members injector. Every get constructs a new ReviewsTracker and asks the
 * provider again.
 */
package com.melvatia.android.withframework.screens.vehiclereviews.analytics;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ReviewsRepositoryFactory implements Factory<ReviewsTracker> {


  private final MembersInjector<ReviewsTracker> membersInjector;
  
  private final Provider<Tracker> googleApiProvider;

  public ReviewsRepositoryFactory(MembersInjector<ReviewsTracker> membersInjector,
		  Provider<Tracker> googleApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert googleApiProvider != null;
    this.googleApiProvider = googleApiProvider;
  }

  @Override
  public ReviewsTracker get() {
    // With the no-op injector that VehicleReviewsComponentImpl passes in, this returns the freshly
    // constructed tracker unchanged.
    return MembersInjectors.injectMembers(membersInjector, new ReviewsTracker(googleApiProvider.get()));

  }

  public static Factory<ReviewsTracker> create(
	      MembersInjector<ReviewsTracker> membersInjector,
	      Provider<Tracker> googleApiProvider) {
    return new ReviewsRepositoryFactory(membersInjector, googleApiProvider);
  }

}
