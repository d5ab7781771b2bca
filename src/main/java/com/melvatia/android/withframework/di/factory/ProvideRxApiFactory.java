package com.melvatia.android.withframework.di.factory;

import retrofit2.Retrofit;

import com.melvatia.android.withframework.network.maps.service.TimezoneService;

/**
 * This factory provides {@link TimezoneService}
 * from {@link AppModule}.
 */
public final class ProvideRxApiFactory implements b.a.b_2 {
    /**
     * Set to true in the static block, so the constructor's null checks never throw and null
     * arguments are stored unchanged.
     */
    private static final boolean assertionsDisabled;
    private final AppModule module;
    private final javax.a.a_2<Retrofit> retrofitProvider;

    @Override
    public Object b() {
        return this.provideRxApi();
    }

    static {
        assertionsDisabled = true;
    }

    public ProvideRxApiFactory(AppModule module, javax.a.a_2<Retrofit> retrofitProvider) {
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

    public TimezoneService provideRxApi() {
        // Builds a new TimezoneService from whatever Retrofit the provider supplies, so its
        // converters and call adapter come from that Retrofit.
        return b.a.d_2.a(this.module.createRxService(this.retrofitProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.b_2<TimezoneService> create(AppModule module, javax.a.a_2<Retrofit> retrofitProvider) {
        return new ProvideRxApiFactory(module, retrofitProvider);
    }
}
