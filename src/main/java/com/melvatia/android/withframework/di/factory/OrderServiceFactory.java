/*
 * Supplies a RentalApi to Dagger by passing the Retrofit from the stored provider to
 * AppModule.createRentalApi. Each get() goes through provideOrderService, which reads the provider
 * and builds a new RentalApi with no caching in this class.
 */
package com.melvatia.android.withframework.di.factory;

import com.melvatia.android.withframework.network.api.RentalApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrderServiceFactory implements dagger.internal.Factory
{
    /**
     * True from class initialisation, so null constructor arguments are stored without an
     * AssertionError.
     */
    private static final boolean $assertionsOff;
    private final AppModule module;
    private final Provider<Retrofit> retrofitProvider;
    
    static {
        $assertionsOff = true;
    }
    
    @Override
    public Object get() {
        return this.provideOrderService();
    }
    
    public OrderServiceFactory(final AppModule module, final Provider<Retrofit> retrofitProvider) {
        if (!OrderServiceFactory.$assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!OrderServiceFactory.$assertionsOff && retrofitProvider == null) {
            throw new AssertionError();
        }
        this.retrofitProvider = retrofitProvider;
    }
    
    /**
     * create() gives callers the typed Factory<RentalApi> view of this raw-typed factory.
     */
    public static dagger.internal.Factory<RentalApi> create(final AppModule appModule, final Provider<Retrofit> provider) {
        return new OrderServiceFactory(appModule, provider);
    }
    
    public RentalApi provideOrderService() {
        // A null RentalApi from the module throws NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(this.module.createRentalApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
