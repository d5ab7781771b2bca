package com.melvatia.android.withframework.network.mapper;

public final class RentalLockConfirmationMapperFactory implements b.a.b_2 {

    /**
     * One shared instance; b() only delegates to create(), so every call returns a new mapper.
     */
    private static final RentalLockConfirmationMapperFactory INSTANCE = new RentalLockConfirmationMapperFactory();

    @Override
    public Object b() {
        return create();
    }

    public RentalLockConfirmationMapper create() {
        return new RentalLockConfirmationMapper();
    }

    public static b.a.b_2<RentalLockConfirmationMapper> factory() {
        return INSTANCE;
    }
}
