package com.melvatia.android.withframework.di.factory;

import retrofit2.Retrofit;

import com.melvatia.android.withframework.network.api.UserApi;

/**
 * This factory provides {@link UserApi}
 * from {@link AppModule}.
 */
public final class ProvideApiLFactory implements b.a.b_2 {
    /**
     * Set to true in the static block, so the constructor's null checks never throw and null
     * arguments are stored unchanged.
     */
    private static final boolean assertionsDisabled;
    private final AppModule module;
    private final javax.a.a_2<Retrofit> retrofitProvider;

    @Override
    public Object b() {
        return provideApiL();
    }

    static {
        assertionsDisabled = true;
    }

    public ProvideApiLFactory(AppModule module, javax.a.a_2<Retrofit> retrofitProvider) {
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

    public UserApi provideApiL() {
        // Each call asks the provider for a Retrofit and builds a new UserApi from it; nothing is
        // cached here.
        return b.a.d_2.a(this.module.createUserService(this.retrofitProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.b_2<UserApi> create(AppModule module, javax.a.a_2<Retrofit> retrofitProvider) {
        return new ProvideApiLFactory(module, retrofitProvider);
    }
}
