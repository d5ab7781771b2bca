/*
 * Supplies a PushMessageApi to Dagger by handing the Retrofit from the stored provider to
 * AppModule.createPushMessageApi. get() calls provideVehicleService, which fetches a Retrofit and
 * builds a new PushMessageApi on each call.
 */
package com.melvatia.android.withframework.di.factory;

import com.melvatia.android.withframework.network.api.PushMessageApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VehicleServiceFactory implements dagger.internal.Factory {
    /**
     * Set to true, so null constructor arguments are stored without raising AssertionError.
     */
    private static final boolean $assertionsOff;
    private final AppModule module;
    private final Provider<Retrofit> retrofitProvider;

    static {
        $assertionsOff = true;
    }

    @Override
    public Object get() {
        return provideVehicleService();
    }

    public VehicleServiceFactory(final AppModule module, final Provider<Retrofit> retrofitProvider) {
        if (!$assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!$assertionsOff && retrofitProvider == null) {
            throw new AssertionError();
        }
        this.retrofitProvider = retrofitProvider;
    }

    public PushMessageApi provideVehicleService() {
        // A null PushMessageApi from the module throws NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(this.module.createPushMessageApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Gives callers the typed Factory<PushMessageApi> view of the raw-typed instance.
     */
    public static dagger.internal.Factory<PushMessageApi> create(final AppModule appModule, final Provider<Retrofit> provider) {
        return new VehicleServiceFactory(appModule, provider);
    }
}
