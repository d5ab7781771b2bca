/*
 * Declares the screen's component: inject fills an OnboardingRentalDemandActivity's dependencies
 * on top of what BaseComponent declares.
 */
package com.melvatia.android.withframework.screens.onboardingrentaldemand.di;

import com.melvatia.android.withframework.di.component.BaseComponent;
import com.melvatia.android.withframework.screens.onboardingrentaldemand.OnboardingRentalDemandActivity;

public interface OnboardingRentalDemandComponent extends BaseComponent {
  void inject(OnboardingRentalDemandActivity target);
}
