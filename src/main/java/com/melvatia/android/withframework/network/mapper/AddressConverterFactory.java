/*
 * Asks its VehicleOptionsMapper provider for a mapper on each get() and wraps it in a new
 * AddressConverter.
 */
package com.melvatia.android.withframework.network.mapper;

/**
 * Builds a new AddressConverter on every get(), from the VehicleOptionsMapper its provider gives.
 */
public final class AddressConverterFactory implements dagger.internal.Factory<AddressConverter> {
  private final javax.inject.Provider<VehicleOptionsMapper> provider;

  public AddressConverterFactory(javax.inject.Provider<VehicleOptionsMapper> provider) {
    // This check runs only with Java assertions enabled; otherwise a null provider fails at the
    // first get().
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public AddressConverter get() {
    return new AddressConverter(provider.get());
  }

  public static dagger.internal.Factory<AddressConverter> factory(
      javax.inject.Provider<VehicleOptionsMapper> provider) {
    return new AddressConverterFactory(provider);
  }
}
