/*
 * Creates OnboardingRentalDemandPresenter instances for Dagger. get() builds a presenter from the
 * repository, the rental demand use case, the id list, the tracker and the countdown use case,
 * then runs the members injector on it before returning it; create is a static shortcut for the
 * constructor. Each presenter gets its own cursor over the list it receives.
 */
package com.melvatia.android.withframework.screens.onboardingrentaldemand;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.CountdownUseCase;
import com.melvatia.android.withframework.usecases.GetRentalDemandUseCase;

import java.util.List;

/**
 * Builds the presenter from six providers. Each call to get() asks every provider again for its
 * value.
 */
public final class OnboardingRentalDemandPresenter_Factory implements Factory<OnboardingRentalDemandPresenter> {
  /**
   * Applied after construction, so anything it injects is absent inside the presenter constructor.
   */
  private final MembersInjector<OnboardingRentalDemandPresenter> membersInjector;
  private final javax.inject.Provider<RentalDemandRepository> repositoryProvider;
  private final javax.inject.Provider<GetRentalDemandUseCase> getRentalDemandUseCaseProvider;
  /**
   * Whatever list this provides becomes the presenter's id list; a new presenter starts its cursor
   * at index 0.
   */
  private final javax.inject.Provider<List<Integer>> rentalDemandIdsProvider;
  private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final javax.inject.Provider<CountdownUseCase> countdownUseCaseProvider;

  public OnboardingRentalDemandPresenter_Factory(
      MembersInjector<OnboardingRentalDemandPresenter> membersInjector,
      javax.inject.Provider<RentalDemandRepository> repositoryProvider,
      javax.inject.Provider<GetRentalDemandUseCase> getRentalDemandUseCaseProvider,
      javax.inject.Provider<List<Integer>> rentalDemandIdsProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<CountdownUseCase> countdownUseCaseProvider) {
    // These asserts check only when assertions are enabled; without them a null is stored and
    // fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert getRentalDemandUseCaseProvider != null;
    this.getRentalDemandUseCaseProvider = getRentalDemandUseCaseProvider;
    assert rentalDemandIdsProvider != null;
    this.rentalDemandIdsProvider = rentalDemandIdsProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert countdownUseCaseProvider != null;
    this.countdownUseCaseProvider = countdownUseCaseProvider;
  }

  @Override
  public OnboardingRentalDemandPresenter get() {
    // MembersInjectors.injectMembers applies the members injector to the new presenter and returns
    // that same instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OnboardingRentalDemandPresenter(
            repositoryProvider.get(),
            getRentalDemandUseCaseProvider.get(),
            rentalDemandIdsProvider.get(),
            analyticsTrackerProvider.get(),
            countdownUseCaseProvider.get()));
  }

  /**
   * Takes the same arguments, in the same order, as the constructor.
   */
  public static Factory<OnboardingRentalDemandPresenter> create(
      MembersInjector<OnboardingRentalDemandPresenter> membersInjector,
      javax.inject.Provider<RentalDemandRepository> repositoryProvider,
      javax.inject.Provider<GetRentalDemandUseCase> getRentalDemandUseCaseProvider,
      javax.inject.Provider<List<Integer>> rentalDemandIdsProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<CountdownUseCase> countdownUseCaseProvider) {
    return new OnboardingRentalDemandPresenter_Factory(
        membersInjector,
        repositoryProvider,
        getRentalDemandUseCaseProvider,
        rentalDemandIdsProvider,
        analyticsTrackerProvider,
        countdownUseCaseProvider);
  }
}
