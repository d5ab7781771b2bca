/*
 * Supplies a VehicleSearchApi by passing the Retrofit from the stored provider to
 * AppModule.createVehicleSearchApi. get() delegates to provideUserService, which reads the
 * provider and calls the module anew each time, so any reuse depends on the provider.
 */
package com.melvatia.android.withframework.di.factory;

import com.melvatia.android.withframework.network.api.VehicleSearchApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserServiceFactory implements dagger.internal.Factory
{
    /**
     * Fixed at true, which disables the constructor's null guards.
     */
    private static final boolean $assertionsOff;
    private final AppModule module;
    private final Provider<Retrofit> retrofitProvider;
    
    static {
        $assertionsOff = true;
    }
    
    @Override
    public Object get() {
        return this.provideUserService();
    }
    
    public UserServiceFactory(final AppModule module, final Provider<Retrofit> retrofitProvider) {
        if (!UserServiceFactory.$assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!UserServiceFactory.$assertionsOff && retrofitProvider == null) {
            throw new AssertionError();
        }
        this.retrofitProvider = retrofitProvider;
    }
    
    /**
     * create() returns this raw-typed factory as a Factory<VehicleSearchApi> for typed callers.
     */
    public static dagger.internal.Factory<VehicleSearchApi> create(final AppModule appModule, final Provider<Retrofit> provider) {
        return new UserServiceFactory(appModule, provider);
    }
    
    public VehicleSearchApi provideUserService() {
        // A null VehicleSearchApi from the module throws NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(this.module.createVehicleSearchApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
