package com.melvatia.android.withframework.screens.onboardingrentaldemand;

import b.a_2;

/**
 * Sets the activity's presenter field from the provider it was created with.
 */
public final class OnboardingRentalDemandActivityMembersInjector implements a_2<OnboardingRentalDemandActivity> {
  private final javax.a.a_2<OnboardingRentalDemandPresenter> presenterProvider;

  public OnboardingRentalDemandActivityMembersInjector(javax.a.a_2<OnboardingRentalDemandPresenter> presenterProvider) {
    // This assert only runs with assertions enabled. Otherwise a null provider is accepted here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<OnboardingRentalDemandActivity> create(
      javax.a.a_2<OnboardingRentalDemandPresenter> presenterProvider) {
    return new OnboardingRentalDemandActivityMembersInjector(presenterProvider);
  }

  @Override
  public void a(OnboardingRentalDemandActivity instance) {
    // A null activity is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.b();
  }
}
