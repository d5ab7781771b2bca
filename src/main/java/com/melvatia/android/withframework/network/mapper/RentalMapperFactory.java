package com.melvatia.android.withframework.network.mapper;

public final class RentalMapperFactory implements dagger.internal.Factory {

    /**
     * Shared instance, but each get() or create() call returns a new RentalMapper.
     */
    private static final RentalMapperFactory INSTANCE = new RentalMapperFactory();

    @Override
    public Object get() {
        return create();
    }

    public RentalMapper create() {
        return new RentalMapper();
    }

    public static dagger.internal.Factory<RentalMapper> factory() {
        return INSTANCE;
    }
}
