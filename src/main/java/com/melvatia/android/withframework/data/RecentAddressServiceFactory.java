/*
 * Each call to get() asks the three providers for a VehicleSearchApi, an AddressConverter and a
 * UserPreferences, in that order, and passes them straight into the RecentAddressService
 * constructor. No instance is cached here, so every get() or b() call builds a new service. create
 * is a static shortcut to the constructor, and b is only a second way of calling get.
 */
package com.melvatia.android.withframework.data;

import dagger.internal.Factory;

import com.melvatia.android.withframework.network.api.VehicleSearchApi;
import com.melvatia.android.withframework.network.mapper.AddressConverter;
import com.melvatia.android.withframework.storage.UserPreferences;

/**
 * Creates a RecentAddressService from three providers and passes it, with membersInjector, to
 * MembersInjectors.injectMembers before returning it.
 */
public final class RecentAddressServiceFactory implements Factory<RecentAddressService> {
  private final dagger.MembersInjector<RecentAddressService> membersInjector;

  private final javax.inject.Provider<VehicleSearchApi> vehicleSearchApiProvider;

  private final javax.inject.Provider<AddressConverter> addressConverterProvider;

  private final javax.inject.Provider<UserPreferences> sessionManagerProvider;

  public RecentAddressServiceFactory(
      dagger.MembersInjector<RecentAddressService> membersInjector,
      javax.inject.Provider<VehicleSearchApi> vehicleSearchApiProvider,
      javax.inject.Provider<AddressConverter> addressConverterProvider,
      javax.inject.Provider<UserPreferences> sessionManagerProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later with a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert vehicleSearchApiProvider != null;
    this.vehicleSearchApiProvider = vehicleSearchApiProvider;
    assert addressConverterProvider != null;
    this.addressConverterProvider = addressConverterProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Returns exactly what get() returns, so it also builds a new service on each call.
   */
  public RecentAddressService b() {
    return get();
  }

  /**
   * Whether the three dependencies are shared between services depends on what each provider
   * returns, since this method does not keep them.
   */
  public RecentAddressService get() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector,
        new RecentAddressService(
            vehicleSearchApiProvider.get(), addressConverterProvider.get(), sessionManagerProvider.get()));
  }

  /**
   * Adds no behaviour of its own; the result is typed as Factory, so callers see only that
   * interface.
   */
  public static Factory<RecentAddressService> create(
      dagger.MembersInjector<RecentAddressService> membersInjector,
      javax.inject.Provider<VehicleSearchApi> vehicleSearchApiProvider,
      javax.inject.Provider<AddressConverter> addressConverterProvider,
      javax.inject.Provider<UserPreferences> sessionManagerProvider) {
    return new RecentAddressServiceFactory(
        membersInjector, vehicleSearchApiProvider, addressConverterProvider, sessionManagerProvider);
  }
}
