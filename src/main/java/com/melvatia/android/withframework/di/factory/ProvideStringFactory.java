/*
 * Supplies the device's Settings.Secure.ANDROID_ID string by passing the provider's Context to
 * AppModule.getAndroidId, reading the setting again on each call.
 */
package com.melvatia.android.withframework.di.factory;

import android.content.Context;

/**
 * This factory provides the Android ID as a {@link String}
 * from {@link AppModule}.
 */
public final class ProvideStringFactory implements dagger.internal.Factory {
    /**
     * Set to true, so the constructor's null checks never throw.
     */
    private static final boolean assertionsDisabled;
    private final AppModule module;
    private final javax.inject.Provider<Context> contextProvider;
    @Override
    public Object get() {
        return this.provideAndroidId();
    }

    static {
        assertionsDisabled = true;
    }

    /**
     * Stores the module and the Context provider; no setting is read here.
     */
    public ProvideStringFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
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

    public String provideAndroidId() {
        // Settings.Secure.getString can return null, and this check then throws
        // NullPointerException with the message instead of handing null to the consumer.
        return dagger.internal.Preconditions.checkNotNull(this.module.getAndroidId(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<String> create(AppModule module, javax.inject.Provider<Context> contextProvider) {
        return new ProvideStringFactory(module, contextProvider);
    }
}
