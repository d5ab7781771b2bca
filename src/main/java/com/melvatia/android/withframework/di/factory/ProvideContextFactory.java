/*
 * Hands out the module's application object as a Context; every call to provideContext() or get()
 * returns that same instance.
 */
package com.melvatia.android.withframework.di.factory;

import android.content.Context;

/**
 * This factory provides the application {@link android.content.Context}
 * from {@link AppModule}.
 */
public final class ProvideContextFactory implements dagger.internal.Factory {
    /**
     * Always true, so the constructor accepts the module without the null check.
     */
    private static final boolean assertionsDisabled;
    private final AppModule module;

    @Override
    public Object get() {
        return this.provideContext();
    }

    static {
        assertionsDisabled = true;
    }

    public ProvideContextFactory(AppModule module) {
        if(!assertionsDisabled && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    public Context provideContext() {
        // Throws NullPointerException with this message if the module was built with a null
        // application.
        return dagger.internal.Preconditions.checkNotNull(this.module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<Context> create(AppModule module) {
        return new ProvideContextFactory(module);
    }
}
