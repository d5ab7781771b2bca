/*
 * Returns a new BottomNavigationBarSelection from AppModule.createBottomNavigationBar on each call
 * to provideBottomNavigationBar() or get(), so two calls never share an instance.
 */
package com.melvatia.android.withframework.di.factory;

import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarSelection;

/**
 * This factory provides {@link BottomNavigationBarSelection}
 * from {@link AppModule}.
 */
public final class ProvideBottomNavigationBarFactory implements dagger.internal.Factory {
    /**
     * True from the static block, so the null check on the module is skipped.
     */
    private static final boolean assertionsDisabled;
    private final AppModule module;

    @Override
    public Object get() {
        return this.provideBottomNavigationBar();
    }

    static {
        assertionsDisabled = true;
    }

    public ProvideBottomNavigationBarFactory(AppModule module) {
        if(!assertionsDisabled && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    public BottomNavigationBarSelection provideBottomNavigationBar() {
        // A null from the module throws NullPointerException carrying this message.
        return dagger.internal.Preconditions.checkNotNull(this.module.createBottomNavigationBar(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<BottomNavigationBarSelection> create(AppModule module) {
        return new ProvideBottomNavigationBarFactory(module);
    }
}
