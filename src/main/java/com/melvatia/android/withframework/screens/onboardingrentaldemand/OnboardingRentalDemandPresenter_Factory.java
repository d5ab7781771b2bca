package com.melvatia.android.withframework.screens.onboardingrentaldemand;

import b.a.b_2;
import b.a.c_2;
import b.a_2;

import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.CountdownUseCase;
import com.melvatia.android.withframework.usecases.GetRentalDemandUseCase;

import java.util.List;

/**
 * Builds the presenter from six providers. Each call to b() asks every provider again for its
 * value.
 */
public final class OnboardingRentalDemandPresenter_Factory implements b_2<OnboardingRentalDemandPresenter> {
  private final a_2<OnboardingRentalDemandPresenter> membersInjector;
  private final javax.a.a_2<RentalDemandRepository> repositoryProvider;
  private final javax.a.a_2<GetRentalDemandUseCase> getRentalDemandUseCaseProvider;
  private final javax.a.a_2<List<Integer>> rentalDemandIdsProvider;
  private final javax.a.a_2<AnalyticsTracker> analyticsTrackerProvider;
  private final javax.a.a_2<CountdownUseCase> countdownUseCaseProvider;

  public OnboardingRentalDemandPresenter_Factory(
      a_2<OnboardingRentalDemandPresenter> membersInjector,
      javax.a.a_2<RentalDemandRepository> repositoryProvider,
      javax.a.a_2<GetRentalDemandUseCase> getRentalDemandUseCaseProvider,
      javax.a.a_2<List<Integer>> rentalDemandIdsProvider,
      javax.a.a_2<AnalyticsTracker> analyticsTrackerProvider,
      javax.a.a_2<CountdownUseCase> countdownUseCaseProvider) {
    // These asserts only run with assertions enabled. Without them, a null provider is stored and
    // fails on first use.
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
  public OnboardingRentalDemandPresenter b() {
    // Every call constructs a new presenter. Its iterator therefore starts at index 0 of the list
    // the provider returns.
    return c_2.a(
        membersInjector,
        new OnboardingRentalDemandPresenter(
            repositoryProvider.b(),
            getRentalDemandUseCaseProvider.b(),
            rentalDemandIdsProvider.b(),
            analyticsTrackerProvider.b(),
            countdownUseCaseProvider.b()));
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static b_2<OnboardingRentalDemandPresenter> create(
      a_2<OnboardingRentalDemandPresenter> membersInjector,
      javax.a.a_2<RentalDemandRepository> repositoryProvider,
      javax.a.a_2<GetRentalDemandUseCase> getRentalDemandUseCaseProvider,
      javax.a.a_2<List<Integer>> rentalDemandIdsProvider,
      javax.a.a_2<AnalyticsTracker> analyticsTrackerProvider,
      javax.a.a_2<CountdownUseCase> countdownUseCaseProvider) {
    return new OnboardingRentalDemandPresenter_Factory(
        membersInjector,
        repositoryProvider,
        getRentalDemandUseCaseProvider,
        rentalDemandIdsProvider,
        analyticsTrackerProvider,
        countdownUseCaseProvider);
  }
}
