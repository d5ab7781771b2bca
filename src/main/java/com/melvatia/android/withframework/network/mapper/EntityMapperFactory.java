package com.melvatia.android.withframework.network.mapper;

public final class EntityMapperFactory implements dagger.internal.Factory {

    /**
     * Shared instance, but each get() or create() call returns a new RentalLockMapper.
     */
    private static final EntityMapperFactory INSTANCE = new EntityMapperFactory();

    @Override
    public Object get() {
        return create();
    }

    public RentalLockMapper create() {
        return new RentalLockMapper();
    }

    public static dagger.internal.Factory<RentalLockMapper> factory() {
        return INSTANCE;
    }
}
