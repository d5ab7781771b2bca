/*
 * Defers fading in the confirm button: VehicleCalendarActivity posts this runnable with a delay,
 * and run() calls fadeInConfirmButton on the fragment captured at creation.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar;

import com.melvatia.android.withframework.screens.vehiclecalendar.fragments.AvailabilityListFragment;

final class FragmentScrollRunnable implements Runnable {

  private final AvailabilityListFragment fragment;

  private FragmentScrollRunnable(AvailabilityListFragment fragment) {
    this.fragment = fragment;
  }

  static Runnable create(AvailabilityListFragment fragment) {
    return new FragmentScrollRunnable(fragment);
  }

  @Override
  public void run() {
    fragment.fadeInConfirmButton();
  }
}
