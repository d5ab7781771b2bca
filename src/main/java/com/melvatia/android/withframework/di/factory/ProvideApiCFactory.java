package com.melvatia.android.withframework.di.factory;

import retrofit2.Retrofit;

import com.melvatia.android.withframework.network.api.UserDeviceApi;

/**
 * This factory provides {@link UserDeviceApi}
 * from {@link AppModule}.
 */
public final class ProvideApiCFactory implements b.a.b_2 {
    /**
     * Set to true in the static block, so the constructor's null checks never throw and null
     * arguments are stored unchanged.
     */
    private static final boolean assertionsDisabled;
    private final AppModule module;
    private final javax.a.a_2<Retrofit> retrofitProvider;

    @Override
    public Object b() {
        return this.provideApiC();
    }

    static {
        assertionsDisabled = true;
    }

    public ProvideApiCFactory(AppModule module, javax.a.a_2<Retrofit> retrofitProvider) {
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

    public UserDeviceApi provideApiC() {
        // Each call asks the provider for a Retrofit and builds a new UserDeviceApi from it;
        // nothing is cached here.
        return b.a.d_2.a(this.module.createServiceC(this.retrofitProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.b_2<UserDeviceApi> create(AppModule module, javax.a.a_2<Retrofit> retrofitProvider) {
        return new ProvideApiCFactory(module, retrofitProvider);
    }
}
