/*
 * Supplies TimezoneService proxies from AppModule.createRxService; which base URL and call adapter
 * they use is set by the Retrofit this factory's provider returns.
 */
package com.melvatia.android.withframework.di.factory;

import retrofit2.Retrofit;

import com.melvatia.android.withframework.network.maps.service.TimezoneService;

/**
 * This factory provides {@link TimezoneService}
 * from {@link AppModule}.
 */
public final class ProvideRxApiFactory implements dagger.internal.Factory {
    /**
     * Fixed to true, so the AssertionError branches are never taken.
     */
    private static final boolean assertionsDisabled;
    private final AppModule module;
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    @Override
    public Object get() {
        return this.provideRxApi();
    }

    static {
        assertionsDisabled = true;
    }

    /**
     * Just stores the module and the provider; nothing is built yet.
     */
    public ProvideRxApiFactory(AppModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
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

    public TimezoneService provideRxApi() {
        // Retrieves a Retrofit and creates a new proxy on every call; a null from the module
        // raises NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(this.module.createRxService(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Typed static entry point equivalent to the constructor.
     */
    public static dagger.internal.Factory<TimezoneService> create(AppModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
        return new ProvideRxApiFactory(module, retrofitProvider);
    }
}
