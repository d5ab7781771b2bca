package com.melvatia.android.withframework.di.factory;

/**
 * This factory provides {@link com.google.android.gms.a.f_2}
 * from {@link AppModule}.
 */
public final class ProvideGoogleApiFactory implements b.a.b_2 {
    /**
     * Always true, so a null module is accepted without error.
     */
    private static final boolean assertionsDisabled;
    private final AppModule module;

    @Override
    public Object b() {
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

    public com.google.android.gms.a.f_2 provideGoogleApi() {
        // Returns the instance passed to the AppModule constructor, the same one on every call.
        return b.a.d_2.a(this.module.getGoogleApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.b_2<com.google.android.gms.a.f_2> create(AppModule module) {
        return new ProvideGoogleApiFactory(module);
    }
}
