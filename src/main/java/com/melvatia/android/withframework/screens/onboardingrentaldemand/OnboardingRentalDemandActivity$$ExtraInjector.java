package com.melvatia.android.withframework.screens.onboardingrentaldemand;

import android.os.Parcelable;

import com.b.a.a_2;

import java.util.List;

import org.parceler.Parcels;

public class OnboardingRentalDemandActivity$$ExtraInjector {
  /**
   * A missing extra throws here rather than leaving the list null. The stored value is a Parceler
   * wrapper, so it is unwrapped back into the list.
   */
  public static void inject(a_2.a_3 finder, OnboardingRentalDemandActivity target, Object source) {
    Object object;
    object = finder.a(source, "rentalDemandIds");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'rentalDemandIds' for field 'rentalDemandIds' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.rentalDemandIds = (List<Integer>) Parcels.unwrap((Parcelable) object);
  }
}
