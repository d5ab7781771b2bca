/*
 * Builds a ReservationOptionsTracker on each request: get and newOptions take a Tracker from the
 * stored provider, pass it to the constructor, then run the members injector over the new object
 * before returning it. Nothing is cached, so every call yields a new tracker, and create is the
 * static way to obtain the factory.
 */
package com.melvatia.android.withframework.screens.reservationoptions.analytics;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ReservationOptionsFactory implements Factory<ReservationOptionsTracker>
{
  private final MembersInjector<ReservationOptionsTracker> membersInjector;
  private final Provider<Tracker> apiProvider;
  
  public ReservationOptionsFactory(MembersInjector<ReservationOptionsTracker> membersInjector, Provider<Tracker> apiProvider)
  {
    // These asserts check arguments only when the JVM runs with assertions enabled; otherwise a
    // null provider is stored and fails on the first get.
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (apiProvider != null);
    this.apiProvider = apiProvider;
  }

  @Override
  public ReservationOptionsTracker get()
  {
    return newOptions();
  }

  public ReservationOptionsTracker newOptions()
  {
    return MembersInjectors.injectMembers(this.membersInjector,  new ReservationOptionsTracker(this.apiProvider.get()));
  }
  
  public static Factory<ReservationOptionsTracker> create(MembersInjector<ReservationOptionsTracker> membersInjector, Provider<Tracker> apiProvider)
  {
    return new ReservationOptionsFactory(membersInjector, apiProvider);
  }

  
}
