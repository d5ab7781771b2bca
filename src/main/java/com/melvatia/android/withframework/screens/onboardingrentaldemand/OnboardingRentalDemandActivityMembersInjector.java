/*
 * Sets the activity's presenter field from a provider when Dagger injects the activity; a null
 * instance is rejected with NullPointerException before the provider is asked.
 */
package com.melvatia.android.withframework.screens.onboardingrentaldemand;

import dagger.MembersInjector;

public final class OnboardingRentalDemandActivityMembersInjector implements MembersInjector<OnboardingRentalDemandActivity> {
  private final javax.inject.Provider<OnboardingRentalDemandPresenter> presenterProvider;

  public OnboardingRentalDemandActivityMembersInjector(javax.inject.Provider<OnboardingRentalDemandPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later in
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardingRentalDemandActivity> create(
      javax.inject.Provider<OnboardingRentalDemandPresenter> presenterProvider) {
    return new OnboardingRentalDemandActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnboardingRentalDemandActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again.
    instance.presenter = presenterProvider.get();
  }
}
