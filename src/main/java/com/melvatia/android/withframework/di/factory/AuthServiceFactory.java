/*
 * Supplies an AuthService to Dagger by handing the Retrofit from the stored provider to
 * AppModule.createAuthService. Nothing is cached here: each get() fetches a Retrofit and asks the
 * module for a new service.
 */
package com.melvatia.android.withframework.di.factory;

import com.melvatia.android.withframework.network.api.AuthService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthServiceFactory implements dagger.internal.Factory {
    /**
     * Set to true in the static block, so a null module or provider passes the constructor and
     * only fails later in provideAuthService.
     */
    private static final boolean $assertionsOff;
    private final AppModule module;
    private final Provider<Retrofit> retrofitProvider;

    static {
        $assertionsOff = true;
    }

    @Override
    public Object get() {
        return provideAuthService();
    }

    public AuthServiceFactory(final AppModule module, final Provider<Retrofit> retrofitProvider) {
        if (!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!$assertionsOff && retrofitProvider == null) {
                throw new AssertionError();
            } else {
                this.retrofitProvider = retrofitProvider;
                return;
            }
        }
    }

    public AuthService provideAuthService() {
        // A null service from the module throws NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(this.module.createAuthService(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<AuthService> create(final AppModule appModule, final Provider<Retrofit> provider) {
        return new AuthServiceFactory(appModule, provider);
    }
}
