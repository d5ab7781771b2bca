package com.melvatia.android.withframework.network.mapper;

public final class VehicleDetailsMapperFactory implements b.a.b_2 {
  private final javax.a.a_2<VehicleOptionsMapper> provider;

  public VehicleDetailsMapperFactory(javax.a.a_2<VehicleOptionsMapper> provider) {
    // This check runs only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public Object b() {
    return create();
  }

  /**
   * Calls provider.b() on every create(). Unlike the other factories, factory() builds a new
   * instance each time.
   */
  public VehicleDetailsMapper create() {
    return new VehicleDetailsMapper(provider.b());
  }

  public static b.a.b_2<VehicleDetailsMapper> factory(
      javax.a.a_2<VehicleOptionsMapper> provider) {
    return new VehicleDetailsMapperFactory(provider);
  }
}
