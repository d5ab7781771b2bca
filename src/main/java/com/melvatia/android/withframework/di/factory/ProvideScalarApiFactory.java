package com.melvatia.android.withframework.di.factory;

import retrofit2.Retrofit;

import com.melvatia.android.withframework.network.maps.service.PlaceAutocompleteService;

/**
 * This factory provides {@link PlaceAutocompleteService}
 * from {@link AppModule}.
 */
public final class ProvideScalarApiFactory implements b.a.b_2 {
    /**
     * Set to true in the static block, so the constructor's null checks never throw and null
     * arguments are stored unchanged.
     */
    private static final boolean assertionsDisabled;
    private final AppModule module;
    private final javax.a.a_2<Retrofit> retrofitProvider;

    @Override
    public Object b() {
        return this.provideScalarApi();
    }

    static {
        assertionsDisabled = true;
    }

    public ProvideScalarApiFactory(AppModule module, javax.a.a_2<Retrofit> retrofitProvider) {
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

    public PlaceAutocompleteService provideScalarApi() {
        // Builds a new PlaceAutocompleteService from whatever Retrofit the provider supplies, so
        // its converters and call adapter come from that Retrofit.
        return b.a.d_2.a(this.module.createScalarService(this.retrofitProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.b_2<PlaceAutocompleteService> create(AppModule module, javax.a.a_2<Retrofit> retrofitProvider) {
        return new ProvideScalarApiFactory(module, retrofitProvider);
    }
}
