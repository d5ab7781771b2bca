package com.melvatia.android.withframework.di.factory;

import android.content.Context;

/**
 * This factory provides {@link com.google.android.gms.location.places.d_2}
 * from {@link AppModule}.
 */
public final class ProvidePlacesClientFactory implements b.a.b_2 {
    /**
     * Set to true in the static block, so the constructor's null checks never throw and null
     * arguments are stored unchanged.
     */
    private static final boolean assertionsDisabled;
    private final AppModule module;
    private final javax.a.a_2<Context> contextProvider;

    @Override
    public Object b() {
        return this.providePlacesClient();
    }

    static {
        assertionsDisabled = true;
    }

    public ProvidePlacesClientFactory(AppModule module, javax.a.a_2<Context> contextProvider) {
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

    public com.google.android.gms.location.places.d_2 providePlacesClient() {
        // Each call creates a new client from the Context the provider currently returns.
        return b.a.d_2.a(this.module.createPlacesClient(this.contextProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.b_2<com.google.android.gms.location.places.d_2> create(AppModule module, javax.a.a_2<Context> contextProvider) {
        return new ProvidePlacesClientFactory(module, contextProvider);
    }
}
