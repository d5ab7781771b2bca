package com.melvatia.android.withframework.screens.map;

import com.google.android.gms.maps.model.LatLng;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

import javax.a.a_2;

public final class MapPresenterProvider implements b.a.b_2<MapPresenter> {

	private final b.a_2<MapPresenter> injector;

	private final a_2<LatLng> locationProvider;

	private final a_2<String> apiKeyProvider;

	private final a_2<AnalyticsTracker> trackerProvider;

	public MapPresenterProvider(b.a_2<MapPresenter> injector,
								a_2<LatLng> locationProvider,
								a_2<String> apiKeyProvider,
								a_2<AnalyticsTracker> trackerProvider) {

		assert injector != null;
		this.injector = injector;

		assert locationProvider != null;
		this.locationProvider = locationProvider;

		assert apiKeyProvider != null;
		this.apiKeyProvider = apiKeyProvider;

		assert trackerProvider != null;
		this.trackerProvider = trackerProvider;
	}

	/**
	 * Builds a new MapPresenter on every call from the current location, key string and tracker
	 * values.
	 */
	@Override
	public MapPresenter b() {
		// Argument order must match the MapPresenter constructor: location, then key string, then
		// tracker.
		return b.a.c_2.a(injector,
				new MapPresenter(
						locationProvider.b(),
						apiKeyProvider.b(),
						trackerProvider.b()));
	}

	public static b.a.b_2<MapPresenter> create(b.a_2<MapPresenter> injector,
											   a_2<LatLng> locationProvider,
											   a_2<String> apiKeyProvider,
											   a_2<AnalyticsTracker> trackerProvider) {
		return new MapPresenterProvider(injector, locationProvider, apiKeyProvider, trackerProvider);
	}
}
