/*
 * Supplies DriverProfileTracker instances in the same way. DaggerDriverProfileComponent calls
 * create with MembersInjectors.noOp() and its Tracker adapter, and the resulting factory provides
 * the tracker argument of the driver profile presenter.
 */
package com.melvatia.android.withframework.screens.driverprofile.tracking;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * This produces DriverProfileTracker instances. get() builds a new tracker each time, from
 * whatever the Tracker provider returns at that moment.
 */
public final class ScreenStateFactory implements Factory<DriverProfileTracker> {
  private static final boolean $assertionsOff;

  private final MembersInjector<DriverProfileTracker> membersInjector;

  /**
   * In that component this provider reads AppComponent's Tracker on each get, so every
   * DriverProfileTracker built here asks for a Tracker afresh.
   */
  private final Provider<Tracker> playServicesClientProvider;

  @Override
  public DriverProfileTracker get() {
    return createTracker();
  }

  public ScreenStateFactory(MembersInjector<DriverProfileTracker> membersInjector,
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

  public DriverProfileTracker createTracker() {
    // Construction comes before injection. With the no-op injector, the returned tracker is
    // exactly the one built from that single Tracker value.
    return MembersInjectors.injectMembers(
        this.membersInjector, new DriverProfileTracker(this.playServicesClientProvider.get()));
  }

  public static Factory<DriverProfileTracker> create(MembersInjector<DriverProfileTracker> membersInjector,
      Provider<Tracker> playServicesClientProvider) {  
    return new ScreenStateFactory(membersInjector, playServicesClientProvider);
  }

  static {
    $assertionsOff = true;
  }
}
