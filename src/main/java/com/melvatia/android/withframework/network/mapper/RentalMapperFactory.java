package com.melvatia.android.withframework.network.mapper;

public final class RentalMapperFactory implements b.a.b_2 {

    /**
     * Shared instance, but each b() or create() call returns a new RentalMapper.
     */
    private static final RentalMapperFactory INSTANCE = new RentalMapperFactory();

    @Override
    public Object b() {
        return create();
    }

    public RentalMapper create() {
        return new RentalMapper();
    }

    public static b.a.b_2<RentalMapper> factory() {
        return INSTANCE;
    }
}
