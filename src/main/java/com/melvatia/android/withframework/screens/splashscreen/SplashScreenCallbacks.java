/*
 * Presenter contract for the splash view, adding nothing to Presenter<SplashScreenView>.
 */
package com.melvatia.android.withframework.screens.splashscreen;

import com.meldeno.android.framework.Presenter;

public interface SplashScreenCallbacks extends Presenter<SplashScreenView> {

}
