/*
 * Splash screen activity that builds its splash component from the app component and activity
 * holder, lets that component fill the presenter field, then registers the presenter and attaches
 * itself as its view.
 */
package com.melvatia.android.withframework.screens.splashscreen;

import com.melvatia.android.R;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.splashscreen.di.SplashScreenComponent;
import com.melvatia.android.withframework.screens.splashscreen.di.SplashScreenComponentImpl;

public class SplashScreenActivity extends MelvatiaBaseActivity<SplashScreenCallbacks, SplashScreenComponent> implements SplashScreenView {
	/**
	 * Package-private so SplashScreenMembersInjector, in the same package, can assign it; it stays
	 * null until injectComponent runs.
	 */
	SplashScreenPresenter presenter;

	@Override
	protected SplashScreenComponent buildComponent(AppComponent appComponent, ActivityHolder module) {
		return SplashScreenComponentImpl.builder().setAppModule(module)
				.setParentComponent(appComponent).build();
	}

	@Override
	protected void injectComponent(SplashScreenComponent component) {
		component.injectActivity(this);
	}

	@Override
	protected void setUpPresenter() {
		// Needs the presenter already injected; with the field still null, attachView would throw
		// NullPointerException.
		setPresenter(presenter);
		presenter.attachView(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_splashscreen;
	}
}
