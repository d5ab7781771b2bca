/*
 * Sets a MapActivity's mapPresenter field from a presenter provider. The component calls
 * injectMembers once per activity it attaches to.
 */
package com.melvatia.android.withframework.screens.map;

import javax.inject.Provider;

public final class MapActivityInjector implements dagger.MembersInjector<MapActivity> {

	private final Provider<MapPresenter> presenterProvider;

	public MapActivityInjector(Provider<MapPresenter> presenterProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static dagger.MembersInjector<MapActivity> create(Provider<MapPresenter> presenterProvider) {
		return new MapActivityInjector(presenterProvider);
	}

	@Override
	public void injectMembers(MapActivity instance) {
		// A null activity fails here with a descriptive message instead of a bare
		// NullPointerException on the field write.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Calls get on every injection, so the activity receives whatever instance the provider
		// returns at that moment.
		instance.mapPresenter = presenterProvider.get();
	}
}
