/*
 * Dagger factory for CguMapper: getInstance() returns the shared INSTANCE, and get() delegates to
 * create(), which builds a new mapper on each call.
 */
package com.melvatia.android.withframework.network.mapper;

import dagger.internal.Factory;

public final class CguMapperFactory implements Factory {
    private static final CguMapperFactory INSTANCE = new CguMapperFactory();

    @Override
    public Object get() {
        return create();
    }

    public CguMapper create() {
        return new CguMapper();
    }

    public static Factory<CguMapper> getInstance() {
        return INSTANCE;
    }
}
