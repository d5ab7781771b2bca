/*
 * Builds a RegistrationCardPresenterImpl on each get(). It pulls the four constructor arguments
 * from their providers, then runs the members injector on the new instance.
 * RegistrationCardComponent wires this factory in through create() with a no-op members injector,
 * so in that path only the constructor values take effect.
 */
package com.melvatia.android.withframework.screens.vehicleregistrationcard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

public final class RegistrationCardPresenterFactory implements Factory<RegistrationCardPresenterImpl> {
  private final MembersInjector<RegistrationCardPresenterImpl> membersInjector;

  private final Provider<Integer> vehicleIdProvider;

  private final Provider<Class> previousActivityProvider;

  private final Provider<VehicleRepository> serviceProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public RegistrationCardPresenterFactory(MembersInjector<RegistrationCardPresenterImpl> membersInjector, Provider<Integer> vehicleIdProvider, Provider<Class> previousActivityProvider, Provider<VehicleRepository> serviceProvider, Provider<AnalyticsTracker> trackerProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert vehicleIdProvider != null;
    this.vehicleIdProvider = vehicleIdProvider;
    assert previousActivityProvider != null;
    this.previousActivityProvider = previousActivityProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RegistrationCardPresenterImpl get() {
    // Every call asks all four providers again, so no presenter is cached here. Whether the
    // arguments are shared between presenters depends on how each provider is scoped.
    return MembersInjectors.injectMembers(membersInjector, new RegistrationCardPresenterImpl(vehicleIdProvider.get(), previousActivityProvider.get(), serviceProvider.get(), trackerProvider.get()));
  }

  /**
   * Static entry point that only forwards to the constructor, exposed as the Factory interface
   * type.
   */
  public static Factory<RegistrationCardPresenterImpl> create(MembersInjector<RegistrationCardPresenterImpl> membersInjector, Provider<Integer> vehicleIdProvider, Provider<Class> previousActivityProvider, Provider<VehicleRepository> serviceProvider, Provider<AnalyticsTracker> trackerProvider) {
    return new RegistrationCardPresenterFactory(membersInjector, vehicleIdProvider, previousActivityProvider, serviceProvider, trackerProvider);
  }

}
