/*
 * Dagger factory that hands out a new UserReviewMapper on every get() or create() call, while
 * provider() always returns one shared factory instance.
 */
package com.melvatia.android.withframework.network.mapper;

public final class ItemProvider implements dagger.internal.Factory {
    private static final ItemProvider INSTANCE = new ItemProvider();

    @Override
    public Object get() {
        return create();
    }

    public UserReviewMapper create() {
        return new UserReviewMapper();
    }

    public static dagger.internal.Factory<UserReviewMapper> provider() {
        return INSTANCE;
    }
}
