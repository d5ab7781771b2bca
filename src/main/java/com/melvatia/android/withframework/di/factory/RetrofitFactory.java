/*
 * Provides the Retrofit returned by AppModule.createFallbackRetrofit, which takes no inputs, so
 * the factory stores only the module and calls it on every get().
 */
package com.melvatia.android.withframework.di.factory;

import retrofit2.Retrofit;

public final class RetrofitFactory implements dagger.internal.Factory {
    /**
     * True from class load, so a null module passes the constructor unchecked.
     */
    private static final boolean $assertionsOff;
    private final AppModule module;

    static {
        $assertionsOff = true;
    }

    @Override
    public Object get() {
        return provideRetrofit();
    }

    public RetrofitFactory(final AppModule module) {
        if (!$assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    public Retrofit provideRetrofit() {
        // A null Retrofit from the module throws NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(this.module.createFallbackRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<Retrofit> create(final AppModule appModule) {
        return new RetrofitFactory(appModule);
    }
}
