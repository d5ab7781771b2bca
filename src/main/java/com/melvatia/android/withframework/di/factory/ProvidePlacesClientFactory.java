/*
 * Obtains a GeoDataClient from AppModule.createPlacesClient for the Context the provider returns,
 * on every call to providePlacesClient() or get().
 */
package com.melvatia.android.withframework.di.factory;

import android.content.Context;

/**
 * This factory provides {@link com.google.android.gms.location.places.GeoDataClient}
 * from {@link AppModule}.
 */
public final class ProvidePlacesClientFactory implements dagger.internal.Factory {
    /**
     * Always true, so neither null check in the constructor throws.
     */
    private static final boolean assertionsDisabled;
    private final AppModule module;
    private final javax.inject.Provider<Context> contextProvider;

    @Override
    public Object get() {
        return this.providePlacesClient();
    }

    static {
        assertionsDisabled = true;
    }

    /**
     * Stores the module and the Context provider without querying either.
     */
    public ProvidePlacesClientFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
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

    public com.google.android.gms.location.places.GeoDataClient providePlacesClient() {
        // Each call looks up the Context again and asks the Places library for a client; a null
        // client becomes a NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(this.module.createPlacesClient(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut for the constructor, typed as Factory<GeoDataClient>.
     */
    public static dagger.internal.Factory<com.google.android.gms.location.places.GeoDataClient> create(AppModule module, javax.inject.Provider<Context> contextProvider) {
        return new ProvidePlacesClientFactory(module, contextProvider);
    }
}
