/*
 * Splash presenter that, each time the screen restarts, runs the base restart handling and then
 * calls start(null, true) on the injected RegisterView navigator.
 */
package com.melvatia.android.withframework.screens.splashscreen;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.modules.register.RegisterView;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;

class SplashScreenPresenter extends MelvatiaPresenter<SplashScreenView> implements SplashScreenCallbacks {
	private final RegisterView navigator;

	SplashScreenPresenter(RegisterView navigator, AnalyticsTracker analyticsTracker) {
		super(analyticsTracker);
		this.navigator = navigator;
	}


	@Override
	public void onRestart() {
		// Base handling runs first, before control passes to the navigator.
		super.onRestart();
		navigator.start(null,true);
	}
}
