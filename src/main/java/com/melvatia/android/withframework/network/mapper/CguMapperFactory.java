package com.melvatia.android.withframework.network.mapper;

import b.a.b_2;

/**
 * Single shared factory; each create call builds a fresh CguMapper.
 */
public final class CguMapperFactory implements b_2 {
    private static final CguMapperFactory INSTANCE = new CguMapperFactory();

    @Override
    public Object b() {
        return create();
    }

    public CguMapper create() {
        return new CguMapper();
    }

    public static b_2<CguMapper> getInstance() {
        return INSTANCE;
    }
}
