/*
 * Builds SplashScreenPresenter instances for injection. Each get() pulls a RegisterView and an
 * AnalyticsTracker from their providers, constructs a new presenter with them and passes it
 * through the members injector before returning it; create() is shorthand for the constructor.
 */
package com.melvatia.android.withframework.screens.splashscreen;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.modules.register.RegisterView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SplashScreenPresenterFactory implements Factory<SplashScreenPresenter> {
	private static final boolean $assertionsOff;

	static {
		$assertionsOff = true;
	}

	private final MembersInjector<SplashScreenPresenter> presenterInjector;
	private final Provider<RegisterView> navigatorProvider;
	/**
	 * Supplies the AnalyticsTracker handed to the presenter constructor.
	 */
	private final Provider<AnalyticsTracker> contextProvider;

	public SplashScreenPresenterFactory(MembersInjector<SplashScreenPresenter> presenterInjector, Provider<RegisterView> navigatorProvider, Provider<AnalyticsTracker> contextProvider) {
		// $assertionsOff is fixed to true, so none of these three checks throws; a null provider
		// is stored and only fails when createPresenter calls get() on it.
		if (!$assertionsOff && presenterInjector == null) {
			throw new AssertionError();
		}
		this.presenterInjector = presenterInjector;
		if (!$assertionsOff && navigatorProvider == null) {
			throw new AssertionError();
		}
		this.navigatorProvider = navigatorProvider;
		if (!$assertionsOff && contextProvider == null) {
			throw new AssertionError();
		}
		this.contextProvider = contextProvider;
	}

	@Override
	public SplashScreenPresenter get() {
		return createPresenter();
	}

	public SplashScreenPresenter createPresenter() {
		// Both providers are asked on every call, so no presenter is shared between calls; with
		// the MembersInjectors.noOp() injector the component passes, the instance comes back
		// unchanged.
		return MembersInjectors.injectMembers(presenterInjector, new SplashScreenPresenter(navigatorProvider.get(), contextProvider.get()));
	}

	public static Factory<SplashScreenPresenter> create(MembersInjector<SplashScreenPresenter> presenterInjector, Provider<RegisterView> navigatorProvider, Provider<AnalyticsTracker> contextProvider) {
		return new SplashScreenPresenterFactory(presenterInjector, navigatorProvider, contextProvider);
	}
}
