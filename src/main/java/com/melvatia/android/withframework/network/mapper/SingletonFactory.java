/*
 * Dagger factory for VehicleOptionsMapper objects: getInstance returns one shared factory, and its
 * get delegates to createMapper, so each call builds a fresh mapper.
 */
package com.melvatia.android.withframework.network.mapper;

/** Provides new {@link VehicleOptionsMapper} instances. */
public final class SingletonFactory implements dagger.internal.Factory {
    private static final SingletonFactory INSTANCE = new SingletonFactory();

    @Override
    public Object get() {
        return createMapper();
    }

    public VehicleOptionsMapper createMapper() {
        return new VehicleOptionsMapper();
    }

    public static dagger.internal.Factory<VehicleOptionsMapper> getInstance() {
        return INSTANCE;
    }
}
