package com.melvatia.android.withframework.screens.splashscreen;

import com.melvatia.android.withframework.screens.MelvatiaView;

/**
 * View contract for the splash screen. It adds nothing to MelvatiaView.
 */
public interface SplashScreenView extends MelvatiaView<SplashScreenCallbacks> {

}
