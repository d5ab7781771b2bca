package com.melvatia.android.withframework.network.mapper;

/** Provides new {@link VehicleOptionsMapper} instances. */
public final class SingletonFactory implements b.a.b_2 {
    /**
     * Only the factory is shared. Each call still creates a new mapper.
     */
    private static final SingletonFactory INSTANCE = new SingletonFactory();

    @Override
    public Object b() {
        return createMapper();
    }

    public VehicleOptionsMapper createMapper() {
        return new VehicleOptionsMapper();
    }

    public static b.a.b_2<VehicleOptionsMapper> getInstance() {
        return INSTANCE;
    }
}
