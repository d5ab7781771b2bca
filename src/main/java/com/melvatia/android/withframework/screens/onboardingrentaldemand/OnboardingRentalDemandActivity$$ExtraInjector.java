/*
 * Copies the required rentalDemandIds extra onto the activity, undoing the Parceler wrapping that
 * the intent builder applies under the same key; a missing extra throws IllegalStateException.
 */
package com.melvatia.android.withframework.screens.onboardingrentaldemand;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;

import java.util.List;

import org.parceler.Parcels;

public class OnboardingRentalDemandActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, OnboardingRentalDemandActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "rentalDemandIds");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'rentalDemandIds' for field 'rentalDemandIds' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The element type of the unwrapped list is not checked.
    target.rentalDemandIds = (List<Integer>) Parcels.unwrap((Parcelable) object);
  }
}
