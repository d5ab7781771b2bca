/*
 * Supplies a RentalDemandApi by handing the Retrofit from the stored provider to
 * AppModule.createRentalDemandApi. get() delegates to providePaymentService, which fetches a
 * Retrofit and calls the module on every request, so nothing is cached here.
 */
package com.melvatia.android.withframework.di.factory;

import com.melvatia.android.withframework.network.api.RentalDemandApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentServiceFactory implements dagger.internal.Factory
{
    /**
     * Set to true, so both null checks in the constructor are skipped.
     */
    private static final boolean $assertionsOff;
    private final AppModule module;
    private final Provider<Retrofit> retrofitProvider;
    
    static {
        $assertionsOff = true;
    }
    
    @Override
    public Object get() {
        return this.providePaymentService();
    }
    
    /**
     * A null module or provider is stored as is and fails only when providePaymentService
     * dereferences it.
     */
    public PaymentServiceFactory(final AppModule module, final Provider<Retrofit> retrofitProvider) {
        if (!PaymentServiceFactory.$assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!PaymentServiceFactory.$assertionsOff && retrofitProvider == null) {
            throw new AssertionError();
        }
        this.retrofitProvider = retrofitProvider;
    }
    
    public static dagger.internal.Factory<RentalDemandApi> create(final AppModule appModule, final Provider<Retrofit> provider) {
        return new PaymentServiceFactory(appModule, provider);
    }
    
    public RentalDemandApi providePaymentService() {
        // A null result from the module throws NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(this.module.createRentalDemandApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
