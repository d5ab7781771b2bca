package com.melvatia.android.withframework.di.factory;

import android.content.Context;

/**
 * This factory provides the Android ID as a {@link String}
 * from {@link AppModule}.
 */
public final class ProvideStringFactory implements b.a.b_2 {
    /**
     * Set to true in the static block, so the constructor's null checks never throw and null
     * arguments are stored unchanged.
     */
    private static final boolean assertionsDisabled;
    private final AppModule module;
    private final javax.a.a_2<Context> contextProvider;
    @Override
    public Object b() {
        return this.provideAndroidId();
    }

    static {
        assertionsDisabled = true;
    }

    public ProvideStringFactory(AppModule module, javax.a.a_2<Context> contextProvider) {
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
        // The Android ID is read again on every call; nothing is cached here.
        return b.a.d_2.a(this.module.getAndroidId(contextProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.b_2<String> create(AppModule module, javax.a.a_2<Context> contextProvider) {
        return new ProvideStringFactory(module, contextProvider);
    }
}
