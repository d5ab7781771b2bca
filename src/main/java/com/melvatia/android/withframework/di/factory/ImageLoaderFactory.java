/*
 * Supplies a Pusher client from AppModule.createPushNotifier. It has no dependencies, so it keeps
 * just the module and creates a client through provideImageLoader on every get().
 */
package com.melvatia.android.withframework.di.factory;

import com.pusher.client.Pusher;

public final class ImageLoaderFactory implements dagger.internal.Factory {
    /**
     * Always true, so the module null check below never fires.
     */
    private static final boolean $assertionsOff;
    private final AppModule module;

    static {
        $assertionsOff = true;
    }

    @Override
    public Object get() {
        return provideImageLoader();
    }

    public ImageLoaderFactory(final AppModule module) {
        if (!$assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    public Pusher provideImageLoader() {
        // A null Pusher from the module throws NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(this.module.createPushNotifier(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<Pusher> create(final AppModule appModule) {
        return new ImageLoaderFactory(appModule);
    }
}
