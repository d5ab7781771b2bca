package com.melvatia.android.withframework.di.factory;

import android.content.Context;
import android.location.Geocoder;

/**
 * This factory provides {@link Geocoder}
 * from {@link AppModule}.
 */
public final class ProvideGeocoderFactory implements b.a.b_2 {
    /**
     * Set to true in the static block, so the constructor's null checks never throw and null
     * arguments are stored unchanged.
     */
    private static final boolean assertionsDisabled;
    private final AppModule module;
    private final javax.a.a_2<Context> contextProvider;

    @Override
    public Object b() {
        return this.provideGeocoder();
    }

    static {
        assertionsDisabled = true;
    }

    public ProvideGeocoderFactory(AppModule module, javax.a.a_2<Context> contextProvider) {
        if(!assertionsDisabled && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if(!assertionsDisabled && contextProvider == null) {
                throw new AssertionError();
            } else {
                this.contextProvider = contextProvider;
            }
        }
    }

    public Geocoder provideGeocoder() {
        // Each call builds a new Geocoder from the provider's current Context.
        return b.a.d_2.a(this.module.createGeocoder(this.contextProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.b_2<Geocoder> create(AppModule module, javax.a.a_2<Context> contextProvider) {
        return new ProvideGeocoderFactory(module, contextProvider);
    }
}
