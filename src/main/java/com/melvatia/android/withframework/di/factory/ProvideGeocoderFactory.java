/*
 * Creates a Geocoder through AppModule.createGeocoder for the Context the provider supplies,
 * returning a new one from each provideGeocoder() or get() call.
 */
package com.melvatia.android.withframework.di.factory;

import android.content.Context;
import android.location.Geocoder;

/**
 * This factory provides {@link Geocoder}
 * from {@link AppModule}.
 */
public final class ProvideGeocoderFactory implements dagger.internal.Factory {
    private static final boolean assertionsDisabled;
    /**
     * Fixed to true, so both null checks below are skipped.
     */
    private final AppModule module;
    private final javax.inject.Provider<Context> contextProvider;

    @Override
    public Object get() {
        return this.provideGeocoder();
    }

    static {
        assertionsDisabled = true;
    }

    /**
     * Only stores its arguments; the Context is looked up later, per call.
     */
    public ProvideGeocoderFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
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
        // A null Geocoder from the module throws NullPointerException with this message instead of
        // being returned.
        return dagger.internal.Preconditions.checkNotNull(this.module.createGeocoder(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static constructor shortcut typed as Factory<Geocoder>.
     */
    public static dagger.internal.Factory<Geocoder> create(AppModule module, javax.inject.Provider<Context> contextProvider) {
        return new ProvideGeocoderFactory(module, contextProvider);
    }
}
