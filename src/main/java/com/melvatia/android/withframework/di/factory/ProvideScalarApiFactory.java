/*
 * Produces PlaceAutocompleteService proxies via AppModule.createScalarService, built on whatever
 * Retrofit the provider returns when provideScalarApi() or get() is called.
 */
package com.melvatia.android.withframework.di.factory;

import retrofit2.Retrofit;

import com.melvatia.android.withframework.network.maps.service.PlaceAutocompleteService;

/**
 * This factory provides {@link PlaceAutocompleteService}
 * from {@link AppModule}.
 */
public final class ProvideScalarApiFactory implements dagger.internal.Factory {
    /**
     * Initialised to true, so the constructor's null checks are skipped.
     */
    private static final boolean assertionsDisabled;
    private final AppModule module;
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    @Override
    public Object get() {
        return this.provideScalarApi();
    }

    static {
        assertionsDisabled = true;
    }

    /**
     * Retains the module and provider; the Retrofit is requested only later.
     */
    public ProvideScalarApiFactory(AppModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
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

    public PlaceAutocompleteService provideScalarApi() {
        // A fresh proxy per call from a freshly fetched Retrofit; checkNotNull converts a null
        // into NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(this.module.createScalarService(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the constructor, returning Factory<PlaceAutocompleteService>.
     */
    public static dagger.internal.Factory<PlaceAutocompleteService> create(AppModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
        return new ProvideScalarApiFactory(module, retrofitProvider);
    }
}
