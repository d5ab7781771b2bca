/*
 * Supplies OwnerVehicleDetailsTracker instances to the dependency graph. Each get() builds a
 * tracker around the Tracker its provider returns, then passes it through the members injector
 * before returning it.
 */
package com.melvatia.android.withframework.screens.ownervehicledetails.analytics;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Creates a new tracker on each get(), pulling the Tracker client from its provider every time.
 */
public final class VehicleDetailsFactory implements Factory<OwnerVehicleDetailsTracker> {
  /**
   * Applied to every new tracker after construction. The component in this document passes a no-op
   * injector, so nothing is added beyond the constructor.
   */
  private final MembersInjector<OwnerVehicleDetailsTracker> membersInjector;

  private final Provider<Tracker> googleClientProvider;

  public VehicleDetailsFactory(
      MembersInjector<OwnerVehicleDetailsTracker> membersInjector,
      Provider<Tracker> googleClientProvider) {
    // These asserts only run when the JVM enables assertions. Without them a null provider is
    // stored and fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert googleClientProvider != null;
    this.googleClientProvider = googleClientProvider;
  }

  @Override
  public OwnerVehicleDetailsTracker get() {
    return provide();
  }

  public OwnerVehicleDetailsTracker provide() {
    return MembersInjectors.injectMembers(
        membersInjector, new OwnerVehicleDetailsTracker(googleClientProvider.get()));
  }

  public static Factory<OwnerVehicleDetailsTracker> create(
      MembersInjector<OwnerVehicleDetailsTracker> membersInjector,
      Provider<Tracker> googleClientProvider) {
    return new VehicleDetailsFactory(membersInjector, googleClientProvider);
  }
}
