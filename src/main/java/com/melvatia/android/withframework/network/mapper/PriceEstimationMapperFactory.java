package com.melvatia.android.withframework.network.mapper;

import b.a.b_2;

/**
 * Shared singleton factory; every create call allocates a new PriceEstimationMapper.
 */
public final class PriceEstimationMapperFactory implements b_2 {
    private static final PriceEstimationMapperFactory INSTANCE = new PriceEstimationMapperFactory();

    @Override
    public Object b() {
        return create();
    }

    public PriceEstimationMapper create() {
        return new PriceEstimationMapper();
    }

    public static b_2<PriceEstimationMapper> getInstance() {
        return INSTANCE;
    }
}
