package com.melvatia.android.withframework.network.mapper;

public final class ProfileProvider implements b.a.b_2 {
    private static final ProfileProvider INSTANCE = new ProfileProvider();

    /**
     * Each call returns a new Profile; only the provider instance is shared.
     */
    @Override
    public Object b() {
        return create();
    }

    public Profile create() {
        return new Profile();
    }

    public static b.a.b_2<Profile> provider() {
        return INSTANCE;
    }
}
