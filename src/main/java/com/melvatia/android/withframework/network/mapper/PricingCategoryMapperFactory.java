package com.melvatia.android.withframework.network.mapper;

import b.a.b_2;

/**
 * Single shared factory instance; create builds a new PricingCategoryMapper on every call.
 */
public final class PricingCategoryMapperFactory implements b_2 {
    private static final PricingCategoryMapperFactory INSTANCE = new PricingCategoryMapperFactory();

    @Override
    public Object b() {
        return create();
    }

    public PricingCategoryMapper create() {
        return new PricingCategoryMapper();
    }

    public static b_2<PricingCategoryMapper> getInstance() {
        return INSTANCE;
    }
}
