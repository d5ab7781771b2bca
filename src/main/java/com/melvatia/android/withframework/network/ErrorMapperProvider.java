package com.melvatia.android.withframework.network;

import dagger.internal.Factory;

/**
 * Dagger factory of ErrorMapper: one shared factory, a new mapper on each get().
 */
public final class ErrorMapperProvider implements Factory<ErrorMapper> {
    private static final ErrorMapperProvider INSTANCE = new ErrorMapperProvider();

    @Override
    public ErrorMapper get() {
        return new ErrorMapper();
    }

    public static Factory<ErrorMapper> provider() {
        return INSTANCE;
    }
}
