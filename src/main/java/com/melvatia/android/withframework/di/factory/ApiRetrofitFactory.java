/*
 * Provides a Retrofit built by AppModule.createRxRetrofit from the OkHttpClient in the stored
 * provider. get() delegates to provideApiRetrofit, which reads the provider and calls the module
 * again on every request.
 */
package com.melvatia.android.withframework.di.factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ApiRetrofitFactory implements dagger.internal.Factory {
    /**
     * True after class initialisation, so the constructor's null checks never throw.
     */
    private static final boolean $assertionsOff;
    private final AppModule module;
    private final Provider<OkHttpClient> clientProvider;

    static {
        $assertionsOff = true;
    }

    @Override
    public Object get() {
        return provideApiRetrofit();
    }

    public ApiRetrofitFactory(final AppModule module, final Provider<OkHttpClient> clientProvider) {
        if (!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!$assertionsOff && clientProvider == null) {
                throw new AssertionError();
            } else {
                this.clientProvider = clientProvider;
                return;
            }
        }
    }

    public Retrofit provideApiRetrofit() {
        // checkNotNull turns a null result from the module into a NullPointerException that
        // carries this message.
        return dagger.internal.Preconditions.checkNotNull(this.module.createRxRetrofit(this.clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<Retrofit> create(final AppModule appModule, final Provider<OkHttpClient> provider) {
        return new ApiRetrofitFactory(appModule, provider);
    }
}
