package com.melvatia.android.withframework.network.mapper;

public final class PaymentCardMapperFactory implements dagger.internal.Factory {

    /**
     * Shared instance; each get() or create() call returns a new UserCardMapper.
     */
    private static final PaymentCardMapperFactory INSTANCE = new PaymentCardMapperFactory();

    @Override
    public Object get() {
        return create();
    }

    public UserCardMapper create() {
        return new UserCardMapper();
    }

    public static dagger.internal.Factory<UserCardMapper> factory() {
        return INSTANCE;
    }
}
