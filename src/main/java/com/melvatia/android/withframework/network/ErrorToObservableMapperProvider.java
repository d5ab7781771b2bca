package com.melvatia.android.withframework.network;

import dagger.internal.Factory;

/**
 * Dagger factory of ErrorToObservableMapper: one shared factory, a new mapper on each get().
 */
public final class ErrorToObservableMapperProvider implements Factory<ErrorToObservableMapper> {
    private static final ErrorToObservableMapperProvider INSTANCE = new ErrorToObservableMapperProvider();

    @Override
    public ErrorToObservableMapper get() {
        return new ErrorToObservableMapper();
    }

    public static Factory<ErrorToObservableMapper> provider() {
        return INSTANCE;
    }
}
