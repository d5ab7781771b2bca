/*
 * Dagger factory for BillingStatusMapper: getInstance() hands out the single static INSTANCE, and
 * each get() call goes through create() to build a new mapper.
 */
package com.melvatia.android.withframework.network.mapper;

import dagger.internal.Factory;

public final class BillingStatusMapperFactory implements Factory {
    private static final BillingStatusMapperFactory INSTANCE = new BillingStatusMapperFactory();

    @Override
    public Object get() {
        return create();
    }

    public BillingStatusMapper create() {
        return new BillingStatusMapper();
    }

    public static Factory<BillingStatusMapper> getInstance() {
        return INSTANCE;
    }
}
