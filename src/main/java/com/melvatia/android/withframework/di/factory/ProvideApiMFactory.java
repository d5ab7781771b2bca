/*
 * Yields LinkApi proxies: provideApiM() passes the provider's current Retrofit to
 * AppModule.createServiceM, and get() returns the same result untyped.
 */
package com.melvatia.android.withframework.di.factory;

import retrofit2.Retrofit;

import com.melvatia.android.withframework.network.api.LinkApi;

/**
 * This factory provides {@link LinkApi}
 * from {@link AppModule}.
 */
public final class ProvideApiMFactory implements dagger.internal.Factory {
    /**
     * Fixed at true, so both null checks in the constructor are bypassed.
     */
    private static final boolean assertionsDisabled;
    private final AppModule module;
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    @Override
    public Object get() {
        return this.provideApiM();
    }

    static {
        assertionsDisabled = true;
    }

    /**
     * Keeps the references only; creation is deferred to provideApiM.
     */
    public ProvideApiMFactory(AppModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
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

    public LinkApi provideApiM() {
        // Every call asks for a Retrofit again and makes another proxy; a null from the module
        // raises NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(this.module.createServiceM(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the constructor and returns the instance typed as Factory<LinkApi>.
     */
    public static dagger.internal.Factory<LinkApi> create(AppModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
        return new ProvideApiMFactory(module, retrofitProvider);
    }
}
