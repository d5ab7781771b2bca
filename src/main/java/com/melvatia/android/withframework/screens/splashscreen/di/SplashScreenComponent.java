/*
 * Splash component contract whose only method fills a SplashScreenActivity's injected fields.
 */
package com.melvatia.android.withframework.screens.splashscreen.di;

import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.screens.splashscreen.SplashScreenActivity;

public interface SplashScreenComponent extends AppComponentScope {
	void injectActivity(SplashScreenActivity activity);
}
