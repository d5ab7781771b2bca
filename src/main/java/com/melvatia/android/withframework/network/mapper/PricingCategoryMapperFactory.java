/*
 * Dagger factory for PricingCategoryMapper; callers obtain the shared INSTANCE through
 * getInstance(), and each get() delegates to create() for a fresh mapper.
 */
package com.melvatia.android.withframework.network.mapper;

import dagger.internal.Factory;

public final class PricingCategoryMapperFactory implements Factory {
    private static final PricingCategoryMapperFactory INSTANCE = new PricingCategoryMapperFactory();

    @Override
    public Object get() {
        return create();
    }

    public PricingCategoryMapper create() {
        return new PricingCategoryMapper();
    }

    public static Factory<PricingCategoryMapper> getInstance() {
        return INSTANCE;
    }
}
