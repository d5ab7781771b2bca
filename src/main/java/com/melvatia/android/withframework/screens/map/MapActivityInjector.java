package com.melvatia.android.withframework.screens.map;

import javax.a.a_2;

public final class MapActivityInjector implements b.a_2<MapActivity> {

	private final a_2<MapPresenter> presenterProvider;

	public MapActivityInjector(a_2<MapPresenter> presenterProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static b.a_2<MapActivity> create(a_2<MapPresenter> presenterProvider) {
		return new MapActivityInjector(presenterProvider);
	}

	@Override
	public void a(MapActivity instance) {
		// Fails with a NullPointerException instead of silently skipping a null activity.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Asks the provider on every injection; the field is package-visible so this class can
		// assign it.
		instance.mapPresenter = presenterProvider.b();
	}
}
