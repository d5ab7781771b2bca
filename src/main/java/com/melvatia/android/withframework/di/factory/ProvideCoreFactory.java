/*
 * Builds UserPreferences through AppModule.createAccountStore, giving it the Context the provider
 * returns; each call to provideCore() or get() yields a new instance.
 */
package com.melvatia.android.withframework.di.factory;

import android.content.Context;

import com.melvatia.android.withframework.storage.UserPreferences;

/**
 * This factory provides {@link UserPreferences}
 * from {@link AppModule}.
 */
public final class ProvideCoreFactory implements dagger.internal.Factory {
    /**
     * Set to true, so the constructor never throws AssertionError for null arguments.
     */
    private static final boolean assertionsDisabled;
    private final AppModule module;
    private final javax.inject.Provider<Context> contextProvider;

    @Override
    public Object get() {
        return this.provideCore();
    }

    static {
        assertionsDisabled = true;
    }

    /**
     * Keeps the module and the Context provider; no preferences object exists until provideCore
     * runs.
     */
    public ProvideCoreFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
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

    public UserPreferences provideCore() {
        // Fetches the Context on every call; a null result from the module ends in
        // NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(this.module.createAccountStore(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<UserPreferences> create(AppModule module, javax.inject.Provider<Context> contextProvider) {
        return new ProvideCoreFactory(module, contextProvider);
    }
}
