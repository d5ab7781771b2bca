/*
 * Declares the single injection entry point for BottomNavigationBarView, implemented by
 * DaggerBottomNavigationBarComponent.
 */
package com.melvatia.android.withframework.modules.bottomnavigationbar.injection;

import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarView;

public interface BottomNavigationBarViewInjector {
    void inject(BottomNavigationBarView bottomNavigationFragment);
}
