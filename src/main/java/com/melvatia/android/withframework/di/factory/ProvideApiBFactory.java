/*
 * Hands out ApiClient proxies made by AppModule.createServiceB from whatever Retrofit the provider
 * returns, via get() or the typed provideApiB().
 */
package com.melvatia.android.withframework.di.factory;

import retrofit2.Retrofit;

import com.melvatia.android.withframework.network.api.ApiClient;

/**
 * This factory provides {@link ApiClient}
 * from {@link AppModule}.
 */
public final class ProvideApiBFactory implements dagger.internal.Factory {
    /**
     * Fixed to true, so the AssertionError branches below are never taken.
     */
    private static final boolean assertionsDisabled;
    private final AppModule module;
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    @Override
    public Object get() {
        return this.provideApiB();
    }

    static {
        assertionsDisabled = true;
    }

    /**
     * Stores both references; building waits until provideApiB runs.
     */
    public ProvideApiBFactory(AppModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
        if(!assertionsDisabled && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if(!assertionsDisabled && retrofitProvider == null) {
                throw new AssertionError();
            } else {
                this.retrofitProvider = retrofitProvider;
            }
        }
    }

    public ApiClient provideApiB() {
        // Each call gets a Retrofit from the provider and makes a fresh proxy; should the module
        // return null, checkNotNull throws NullPointerException carrying the message.
        return dagger.internal.Preconditions.checkNotNull(this.module.createServiceB(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<ApiClient> create(AppModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
        return new ProvideApiBFactory(module, retrofitProvider);
    }
}
