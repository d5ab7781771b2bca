package com.melvatia.android.withframework.network.mapper;

import b.a.b_2;

/**
 * One shared factory instance; every create call returns a new BillingStatusMapper.
 */
public final class BillingStatusMapperFactory implements b_2 {
    private static final BillingStatusMapperFactory INSTANCE = new BillingStatusMapperFactory();

    @Override
    public Object b() {
        return create();
    }

    public BillingStatusMapper create() {
        return new BillingStatusMapper();
    }

    public static b_2<BillingStatusMapper> getInstance() {
        return INSTANCE;
    }
}
