package com.melvatia.android.withframework.data;

import b.a.b_2;

import com.melvatia.android.withframework.network.api.VehicleSearchApi;
import com.melvatia.android.withframework.network.mapper.AddressConverter;
import com.melvatia.android.withframework.storage.UserPreferences;

/**
 * Creates a RecentAddressService from three providers and passes it, with membersInjector, to
 * b.a.c_2.a before returning it.
 */
public final class RecentAddressServiceFactory implements b_2<RecentAddressService> {
  private final b.a_2<RecentAddressService> membersInjector;

  private final javax.a.a_2<VehicleSearchApi> vehicleSearchApiProvider;

  private final javax.a.a_2<AddressConverter> addressConverterProvider;

  private final javax.a.a_2<UserPreferences> sessionManagerProvider;

  public RecentAddressServiceFactory(
      b.a_2<RecentAddressService> membersInjector,
      javax.a.a_2<VehicleSearchApi> vehicleSearchApiProvider,
      javax.a.a_2<AddressConverter> addressConverterProvider,
      javax.a.a_2<UserPreferences> sessionManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored here and only fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert vehicleSearchApiProvider != null;
    this.vehicleSearchApiProvider = vehicleSearchApiProvider;
    assert addressConverterProvider != null;
    this.addressConverterProvider = addressConverterProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public RecentAddressService b() {
    return get();
  }

  /**
   * Each call builds a new instance and asks every provider for a value again, so nothing is
   * cached here.
   */
  public RecentAddressService get() {
    return b.a.c_2.a(
        membersInjector,
        new RecentAddressService(
            vehicleSearchApiProvider.b(), addressConverterProvider.b(), sessionManagerProvider.b()));
  }

  public static b_2<RecentAddressService> create(
      b.a_2<RecentAddressService> membersInjector,
      javax.a.a_2<VehicleSearchApi> vehicleSearchApiProvider,
      javax.a.a_2<AddressConverter> addressConverterProvider,
      javax.a.a_2<UserPreferences> sessionManagerProvider) {
    return new RecentAddressServiceFactory(
        membersInjector, vehicleSearchApiProvider, addressConverterProvider, sessionManagerProvider);
  }
}
