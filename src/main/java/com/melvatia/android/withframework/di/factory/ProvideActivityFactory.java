/*
 * Returns the Activity kept in an ActivityHolder, through both the untyped get() and
 * provideActivity(), reading the holder afresh on each call.
 */
package com.melvatia.android.withframework.di.factory;

import android.app.Activity;

/**
 * This factory provides the {@link android.app.Activity}
 * held by {@link ActivityHolder}.
 */
public final class ProvideActivityFactory implements dagger.internal.Factory {
    /**
     * Always true, so the constructor's null check is skipped.
     */
    private static final boolean assertionsDisabled;
    private final ActivityHolder holder;

    @Override
    public Object get() {
        return this.provideActivity();
    }

    static {
        assertionsDisabled = true;
    }

    public ProvideActivityFactory(ActivityHolder holder) {
        if(!assertionsDisabled && holder == null) {
            throw new AssertionError();
        } else {
            this.holder = holder;
        }
    }

    public Activity provideActivity() {
        // A holder made with a null Activity makes every call throw NullPointerException with this
        // message.
        return dagger.internal.Preconditions.checkNotNull(this.holder.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<Activity> create(ActivityHolder holder) {
        return new ProvideActivityFactory(holder);
    }
}
