/*
 * Dagger factory that builds a new Profile on every get() or create() call, with provider()
 * returning one shared static factory instance.
 */
package com.melvatia.android.withframework.network.mapper;

public final class ProfileProvider implements dagger.internal.Factory {
    private static final ProfileProvider INSTANCE = new ProfileProvider();

    @Override
    public Object get() {
        return create();
    }

    public Profile create() {
        return new Profile();
    }

    public static dagger.internal.Factory<Profile> provider() {
        return INSTANCE;
    }
}
