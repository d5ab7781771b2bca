/*
 * Supplies an OkHttpClient built by AppModule.createClient from UserPreferences and an Android
 * Context, both read from providers when the client is requested. The constructor only stores the
 * module and the two providers. Each get() reads both providers and calls the module again, so
 * this factory keeps no client of its own.
 */
package com.melvatia.android.withframework.di.factory;

import android.content.Context;

import com.melvatia.android.withframework.storage.UserPreferences;

import okhttp3.OkHttpClient;

public final class ClientFactory implements dagger.internal.Factory {
    /**
     * True from class load, so the constructor stores null arguments without raising
     * AssertionError.
     */
    private static final boolean $assertionsOff;
    private final AppModule module;
    /**
     * Yields the UserPreferences that are passed as the first argument to createClient.
     */
    private final javax.inject.Provider<UserPreferences> configProvider;
    private final javax.inject.Provider<Context> contextProvider;

    static {
        $assertionsOff = true;
    }

    @Override
    public Object get() {
        return provideClient();
    }

    public ClientFactory(final AppModule module, final javax.inject.Provider<UserPreferences> configProvider, final javax.inject.Provider<Context> contextProvider) {
        if (!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!$assertionsOff && configProvider == null) {
                throw new AssertionError();
            } else {
                this.configProvider = configProvider;
                if (!$assertionsOff && contextProvider == null) {
                    throw new AssertionError();
                } else {
                    this.contextProvider = contextProvider;
                    return;
                }
            }
        }
    }

    public OkHttpClient provideClient() {
        // Preferences are read before the context. A null client from the module becomes a
        // NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(this.module.createClient(this.configProvider.get(), this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<OkHttpClient> create(final AppModule appModule, final javax.inject.Provider<UserPreferences> provider, final javax.inject.Provider<Context> provider2) {
        return new ClientFactory(appModule, provider, provider2);
    }
}
