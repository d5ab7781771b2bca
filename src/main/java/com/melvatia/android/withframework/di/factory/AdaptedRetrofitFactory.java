/*
 * Builds a Retrofit for Dagger from an OkHttpClient and a CallAdapter.Factory, each taken from its
 * own provider and passed to AppModule.createRetrofit. The constructor only stores the module and
 * the two providers. provideAdaptedRetrofit, reached through get(), does all the work on every
 * call. Each request therefore calls the module again, and any sharing of the client or the
 * adapter depends on the providers that were passed in.
 */
package com.melvatia.android.withframework.di.factory;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class AdaptedRetrofitFactory implements dagger.internal.Factory {
    /**
     * Fixed at true when the class loads, which turns off all three null guards in the
     * constructor.
     */
    private static final boolean $assertionsOff;
    private final AppModule module;
    private final javax.inject.Provider<OkHttpClient> clientProvider;
    private final javax.inject.Provider<CallAdapter.Factory> adapterFactoryProvider;

    static {
        $assertionsOff = true;
    }

    @Override
    public Object get() {
        return provideAdaptedRetrofit();
    }

    /**
     * With the guards off, a null provider is stored as is and fails only when
     * provideAdaptedRetrofit calls get() on it.
     */
    public AdaptedRetrofitFactory(final AppModule module, final javax.inject.Provider<OkHttpClient> clientProvider, final javax.inject.Provider<CallAdapter.Factory> adapterFactoryProvider) {
        if (!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!$assertionsOff && clientProvider == null) {
                throw new AssertionError();
            } else {
                this.clientProvider = clientProvider;
                if (!$assertionsOff && adapterFactoryProvider == null) {
                    throw new AssertionError();
                } else {
                    this.adapterFactoryProvider = adapterFactoryProvider;
                    return;
                }
            }
        }
    }

    public Retrofit provideAdaptedRetrofit() {
        // The client is fetched before the adapter factory. A null Retrofit from the module raises
        // NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(this.module.createRetrofit(this.clientProvider.get(), this.adapterFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<Retrofit> create(final AppModule appModule, final javax.inject.Provider<OkHttpClient> provider, final javax.inject.Provider<CallAdapter.Factory> provider2) {
        return new AdaptedRetrofitFactory(appModule, provider, provider2);
    }
}
