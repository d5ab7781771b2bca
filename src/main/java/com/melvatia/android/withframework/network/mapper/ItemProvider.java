package com.melvatia.android.withframework.network.mapper;

public final class ItemProvider implements b.a.b_2 {
    private static final ItemProvider INSTANCE = new ItemProvider();

    /**
     * Each call builds a new UserReviewMapper; only the provider instance is shared.
     */
    @Override
    public Object b() {
        return create();
    }

    public UserReviewMapper create() {
        return new UserReviewMapper();
    }

    public static b.a.b_2<UserReviewMapper> provider() {
        return INSTANCE;
    }
}
