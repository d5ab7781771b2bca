/*
 * Builds a VehicleReviewsPresenter from three providers (review id, vehicle repository and reviews
 * tracker), then runs the members injector over the new object. Nothing is cached here, so each
 * get calls all three providers again and returns a new presenter. The static create lets a
 * component obtain this factory as a Factory.
 */
package com.melvatia.android.withframework.screens.vehiclereviews;

import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.screens.vehiclereviews.analytics.ReviewsTracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class VehicleReviewsPresenterFactory implements Factory<VehicleReviewsPresenter> {
	
	private final MembersInjector<VehicleReviewsPresenter> membersInjector;
	
	private final Provider<Integer> reviewIdProvider;
	
	private final Provider<VehicleRepository> vehicleRepositoryProvider;
	
	/**
	 * Despite its name, this provider supplies the ReviewsTracker, which becomes the presenter's
	 * third constructor argument.
	 */
	private final Provider<ReviewsTracker> repositoryProvider;

	public VehicleReviewsPresenterFactory(
			MembersInjector<VehicleReviewsPresenter> membersInjector,
			Provider<Integer> reviewIdProvider, Provider<VehicleRepository> vehicleRepositoryProvider,
			Provider<ReviewsTracker> repositoryProvider) {
		// These asserts only run when assertions are enabled; otherwise a null provider is stored
		// and fails later inside get.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert reviewIdProvider != null;
		this.reviewIdProvider = reviewIdProvider;
		assert vehicleRepositoryProvider != null;
		this.vehicleRepositoryProvider = vehicleRepositoryProvider;
		assert repositoryProvider != null;
		this.repositoryProvider = repositoryProvider;
	}
	
	@Override
	public VehicleReviewsPresenter get() {
		// Java evaluates the arguments left to right, so the id, repository and tracker are
		// fetched in that order, and an exception from any of them means no presenter is built.
		// Members injection happens only after the constructor returns.
		return MembersInjectors.injectMembers(membersInjector, new VehicleReviewsPresenter(reviewIdProvider.get(), vehicleRepositoryProvider.get(), repositoryProvider.get()));
	}
	
	public static Factory<VehicleReviewsPresenter> create(
		      MembersInjector<VehicleReviewsPresenter> membersInjector, Provider<Integer> reviewIdProvider, Provider<VehicleRepository> vehicleRepositoryProvider,
				Provider<ReviewsTracker> repositoryProvider) {
		    return new VehicleReviewsPresenterFactory(membersInjector, reviewIdProvider, vehicleRepositoryProvider, repositoryProvider);
		  }

}
