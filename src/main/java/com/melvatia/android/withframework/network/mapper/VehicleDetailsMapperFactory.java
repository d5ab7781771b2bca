package com.melvatia.android.withframework.network.mapper;

public final class VehicleDetailsMapperFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<VehicleOptionsMapper> provider;

  public VehicleDetailsMapperFactory(javax.inject.Provider<VehicleOptionsMapper> provider) {
    // This check runs only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return create();
  }

  /**
   * Calls provider.get() on every create(). Unlike the other factories, factory() builds a new
   * instance each time.
   */
  public AddressConverter create() {
    return new AddressConverter(provider.get());
  }

  public static dagger.internal.Factory<AddressConverter> factory(
      javax.inject.Provider<VehicleOptionsMapper> provider) {
    return new VehicleDetailsMapperFactory(provider);
  }
}
