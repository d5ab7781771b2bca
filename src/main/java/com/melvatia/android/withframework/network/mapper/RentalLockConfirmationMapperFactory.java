/*
 * Supplies RentalLockConfirmationMapper objects through Dagger's Factory interface: factory()
 * always returns the one shared static instance, whereas get() and create() construct a new mapper
 * on every call.
 */
package com.melvatia.android.withframework.network.mapper;

public final class RentalLockConfirmationMapperFactory implements dagger.internal.Factory {

    private static final RentalLockConfirmationMapperFactory INSTANCE = new RentalLockConfirmationMapperFactory();

    @Override
    public Object get() {
        return create();
    }

    public RentalLockConfirmationMapper create() {
        return new RentalLockConfirmationMapper();
    }

    public static dagger.internal.Factory<RentalLockConfirmationMapper> factory() {
        return INSTANCE;
    }
}
