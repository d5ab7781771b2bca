/*
 * Adapts a Tracker provider to Dagger's Factory for OwnerProfileTracker. Either create or the
 * constructor stores a members injector and the provider, and get delegates to createTracker,
 * which does the building.
 */
package com.melvatia.android.withframework.screens.driverprofile.tracking;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * This produces OwnerProfileTracker instances. get() builds a new tracker each time, from whatever
 * the Tracker provider returns at that moment.
 */
public final class ScreenModelFactory implements Factory<OwnerProfileTracker> {
  private static final boolean $assertionsOff;

  /**
   * Applied to each tracker after its constructor runs; a no-op injector leaves the tracker
   * exactly as constructed.
   */
  private final MembersInjector<OwnerProfileTracker> membersInjector;

  private final Provider<Tracker> playServicesClientProvider;

  @Override
  public OwnerProfileTracker get() {
    return createTracker();
  }

  public ScreenModelFactory(MembersInjector<OwnerProfileTracker> membersInjector,
      Provider<Tracker> playServicesClientProvider) {  
    if (!$assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!$assertionsOff && playServicesClientProvider == null) {
      throw new AssertionError();
    }
    this.playServicesClientProvider = playServicesClientProvider;
  }

  public OwnerProfileTracker createTracker() {
    // The Tracker provider is asked once per call, and injectMembers returns the same tracker it
    // just injected, so no instance is shared between calls.
    return MembersInjectors.injectMembers(
        this.membersInjector, new OwnerProfileTracker(this.playServicesClientProvider.get()));
  }

  public static Factory<OwnerProfileTracker> create(MembersInjector<OwnerProfileTracker> membersInjector,
      Provider<Tracker> playServicesClientProvider) {  
    return new ScreenModelFactory(membersInjector, playServicesClientProvider);
  }

  static {
    $assertionsOff = true;
  }
}
