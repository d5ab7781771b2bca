package com.melvatia.android.withframework.screens.finalizereservation.maps;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new FinalizeReservationAnalytics on each get() from the Tracker that client returns. The
 * injector then runs on the instance before it is handed back.
 */
public final class MapPresenterFactory implements Factory<FinalizeReservationAnalytics> {
  private final MembersInjector<FinalizeReservationAnalytics> injector;

  private final Provider<Tracker> client;

  public MapPresenterFactory(MembersInjector<FinalizeReservationAnalytics> injector, Provider<Tracker> client) {  
    assert injector != null;
    this.injector = injector;
    assert client != null;
    this.client = client;
  }

  @Override
  public FinalizeReservationAnalytics get() {  
    return MembersInjectors.injectMembers(injector, new FinalizeReservationAnalytics(client.get()));
  }

  public static Factory<FinalizeReservationAnalytics> create(MembersInjector<FinalizeReservationAnalytics> injector, Provider<Tracker> client) {  
    return new MapPresenterFactory(injector, client);
  }
}
