/*
 * Supplies the driver profile id from PublicDriverProfileParams, reading getDriverId() afresh on
 * every get() with no caching.
 */
package com.melvatia.android.withframework.screens.publicdriverprofile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileIdFactory implements Factory<Integer> {
    private final PublicDriverProfileParams profileModule;

    @Override
    public Integer get() {
        return this.provideProfileId();
    }

    public ProfileIdFactory(PublicDriverProfileParams profileModule) {
        assert profileModule != null;
        this.profileModule = profileModule;
    }

    public Integer provideProfileId() {
        // A null id from the params fails here as NullPointerException, so the presenter never
        // receives a null Integer.
        return (Integer) Preconditions.checkNotNull(this.profileModule.getDriverId(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(PublicDriverProfileParams profileModule) {
        return new ProfileIdFactory(profileModule);
    }
}
