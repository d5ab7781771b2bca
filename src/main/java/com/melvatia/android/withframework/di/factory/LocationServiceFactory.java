/*
 * Provides an ApiService by passing the Retrofit from the stored provider to
 * AppModule.createApiService. get() delegates to provideLocationService, which fetches a Retrofit
 * and calls the module each time, so any sharing of the Retrofit depends on the provider passed
 * in.
 */
package com.melvatia.android.withframework.di.factory;

import com.melvatia.android.withframework.network.api.ApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LocationServiceFactory implements dagger.internal.Factory
{
    /**
     * Fixed at true, which disables both null guards in the constructor.
     */
    private static final boolean $assertionsOff;
    private final AppModule module;
    private final Provider<Retrofit> retrofitProvider;
    
    static {
        $assertionsOff = true;
    }
    
    @Override
    public Object get() {
        return this.provideLocationService();
    }
    
    public LocationServiceFactory(final AppModule module, final Provider<Retrofit> retrofitProvider) {
        if (!LocationServiceFactory.$assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!LocationServiceFactory.$assertionsOff && retrofitProvider == null) {
            throw new AssertionError();
        }
        this.retrofitProvider = retrofitProvider;
    }
    
    /**
     * Returns the raw-typed instance as a Factory<ApiService> so that callers get the typed get().
     */
    public static dagger.internal.Factory<ApiService> create(final AppModule appModule, final Provider<Retrofit> provider) {
        return new LocationServiceFactory(appModule, provider);
    }
    
    public ApiService provideLocationService() {
        // A null ApiService from the module throws NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(this.module.createApiService(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
