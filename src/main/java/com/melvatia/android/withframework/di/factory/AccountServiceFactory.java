/*
 * Supplies an AccountService to Dagger by passing the Retrofit from the stored provider to
 * AppModule.createAccountService. The constructor and create() only store the module and the
 * provider. Each get() goes through provideAccountService, which asks the provider for a Retrofit
 * and calls the module again, so this factory caches nothing.
 */
package com.melvatia.android.withframework.di.factory;

import com.melvatia.android.withframework.network.api.AccountService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountServiceFactory implements dagger.internal.Factory {
    /**
     * Set to true in the static block, so every null guard in the constructor is skipped and null
     * arguments are stored without a check.
     */
    private static final boolean $assertionsOff;
    private final AppModule module;
    private final Provider<Retrofit> retrofitProvider;

    static {
        $assertionsOff = true;
    }

    @Override
    public Object get() {
        return provideAccountService();
    }

    public AccountServiceFactory(final AppModule module, final Provider<Retrofit> retrofitProvider) {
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

    public AccountService provideAccountService() {
        // A null from the module makes checkNotNull throw NullPointerException with this message
        // instead of passing the null on.
        return dagger.internal.Preconditions.checkNotNull(this.module.createAccountService(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The class implements the raw Factory type, so get() returns Object; create() gives callers
     * the typed Factory<AccountService> view of the same instance.
     */
    public static dagger.internal.Factory<AccountService> create(final AppModule appModule, final Provider<Retrofit> provider) {
        return new AccountServiceFactory(appModule, provider);
    }
}
