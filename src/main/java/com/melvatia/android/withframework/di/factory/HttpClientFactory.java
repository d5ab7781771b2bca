/*
 * Gives Dagger an OkHttpClient from AppModule.createLoggingClient, which takes no inputs, so the
 * factory holds only the module and calls it again on every get().
 */
package com.melvatia.android.withframework.di.factory;

import okhttp3.OkHttpClient;

public final class HttpClientFactory implements dagger.internal.Factory {
    /**
     * Set to true, so a null module is accepted here and fails only in provideHttpClient.
     */
    private static final boolean $assertionsOff;
    private final AppModule module;

    static {
        $assertionsOff = true;
    }

    @Override
    public Object get() {
        return provideHttpClient();
    }

    public HttpClientFactory(final AppModule module) {
        if (!$assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    public OkHttpClient provideHttpClient() {
        // A null client from the module throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(this.module.createLoggingClient(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<OkHttpClient> create(final AppModule appModule) {
        return new HttpClientFactory(appModule);
    }
}
