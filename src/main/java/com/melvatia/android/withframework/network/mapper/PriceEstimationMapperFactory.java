/*
 * Dagger factory for PriceEstimationMapper: getInstance() returns the single static INSTANCE, and
 * both get() and create() build a new mapper on every call.
 */
package com.melvatia.android.withframework.network.mapper;

import dagger.internal.Factory;

public final class PriceEstimationMapperFactory implements Factory {
    private static final PriceEstimationMapperFactory INSTANCE = new PriceEstimationMapperFactory();

    @Override
    public Object get() {
        return create();
    }

    public PriceEstimationMapper create() {
        return new PriceEstimationMapper();
    }

    public static Factory<PriceEstimationMapper> getInstance() {
        return INSTANCE;
    }
}
