/*
 * Each call to provideLocalStore() or get() asks AppModule.createLocalStore for a new
 * AnalyticsTracker around the module's Tracker.
 */
package com.melvatia.android.withframework.di.factory;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;

/**
 * This factory provides {@link AnalyticsTracker}
 * from {@link AppModule}.
 */
public final class ProvideLocalStoreFactory implements dagger.internal.Factory {
    /**
     * Set to true, so the null check on the module is bypassed.
     */
    private static final boolean assertionsDisabled;
    private final AppModule module;

    @Override
    public Object get() {
        return this.provideLocalStore();
    }

    static {
        assertionsDisabled = true;
    }

    public ProvideLocalStoreFactory(AppModule module) {
        if(!assertionsDisabled && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    public AnalyticsTracker provideLocalStore() {
        // Never null with createLocalStore as written, since it returns a new object; the check
        // matters only if that method changes.
        return dagger.internal.Preconditions.checkNotNull(this.module.createLocalStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<AnalyticsTracker> create(AppModule module) {
        return new ProvideLocalStoreFactory(module);
    }
}
