package com.melvatia.android.withframework.network.mapper;

/**
 * Provides the RentalLockMapper of the rental lock repository; each get() or create() call returns
 * a new mapper.
 */
public final class RentalLockMapperFactory implements dagger.internal.Factory<RentalLockMapper> {

    private static final RentalLockMapperFactory INSTANCE = new RentalLockMapperFactory();

    @Override
    public RentalLockMapper get() {
        return create();
    }

    public RentalLockMapper create() {
        return new RentalLockMapper();
    }

    public static dagger.internal.Factory<RentalLockMapper> factory() {
        return INSTANCE;
    }
}
