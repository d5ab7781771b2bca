package com.melvatia.android.withframework.network.mapper;

public final class PaymentCardMapperFactory implements b.a.b_2 {

    /**
     * Shared instance; each b() or create() call returns a new PaymentCardMapper.
     */
    private static final PaymentCardMapperFactory INSTANCE = new PaymentCardMapperFactory();

    @Override
    public Object b() {
        return create();
    }

    public PaymentCardMapper create() {
        return new PaymentCardMapper();
    }

    public static b.a.b_2<PaymentCardMapper> factory() {
        return INSTANCE;
    }
}
