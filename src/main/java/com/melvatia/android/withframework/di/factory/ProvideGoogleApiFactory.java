/*
 * Returns the Google Analytics Tracker the module was constructed with; provideGoogleApi() and
 * get() give the same instance every time.
 */
package com.melvatia.android.withframework.di.factory;

/**
 * This factory provides {@link com.google.android.gms.analytics.Tracker}
 * from {@link AppModule}.
 */
public final class ProvideGoogleApiFactory implements dagger.internal.Factory {
    /**
     * True from the static block, so the module's null check never runs.
     */
    private static final boolean assertionsDisabled;
    private final AppModule module;

    @Override
    public Object get() {
        return this.provideGoogleApi();
    }

    static {
        assertionsDisabled = true;
    }

    public ProvideGoogleApiFactory(AppModule module) {
        if(!assertionsDisabled && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    public com.google.android.gms.analytics.Tracker provideGoogleApi() {
        // A module built with a null Tracker makes each call throw NullPointerException with this
        // message.
        return dagger.internal.Preconditions.checkNotNull(this.module.getGoogleApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<com.google.android.gms.analytics.Tracker> create(AppModule module) {
        return new ProvideGoogleApiFactory(module);
    }
}
