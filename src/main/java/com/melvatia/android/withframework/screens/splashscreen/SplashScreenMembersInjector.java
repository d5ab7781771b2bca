/*
 * Fills the presenter field of a SplashScreenActivity by calling the stored provider's get() once
 * for each injection.
 */
package com.melvatia.android.withframework.screens.splashscreen;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashScreenMembersInjector implements MembersInjector<SplashScreenActivity> {
	private static final boolean $assertionsOff;

	static {
		$assertionsOff = true;
	}

	private final Provider<SplashScreenPresenter> presenterProvider;

	public SplashScreenMembersInjector(Provider<SplashScreenPresenter> presenterProvider) {
		// Because the static block fixes $assertionsOff to true, this check never throws and a
		// null provider is stored as given.
		if (!$assertionsOff && presenterProvider == null) {
			throw new AssertionError();
		}
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<SplashScreenActivity> create(Provider<SplashScreenPresenter> presenterProvider) {
		return new SplashScreenMembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(SplashScreenActivity instance) {
		// A null activity fails at once with NullPointerException instead of inside the
		// assignment.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			instance.presenter = presenterProvider.get();
		}
	}
}
