/*
 * A Dagger factory that builds a MapPresenter from a location, an API key string and an analytics
 * tracker. On each get it resolves all three providers, constructs a presenter and passes it
 * through the members injector. Nothing is cached, so every call yields a new presenter.
 */
package com.melvatia.android.withframework.screens.map;

import com.google.android.gms.maps.model.LatLng;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

import javax.inject.Provider;

public final class MapPresenterProvider implements dagger.internal.Factory<MapPresenter> {

	private final dagger.MembersInjector<MapPresenter> injector;

	private final Provider<LatLng> locationProvider;

	private final Provider<String> apiKeyProvider;

	private final Provider<AnalyticsTracker> trackerProvider;

	public MapPresenterProvider(dagger.MembersInjector<MapPresenter> injector,
								Provider<LatLng> locationProvider,
								Provider<String> apiKeyProvider,
								Provider<AnalyticsTracker> trackerProvider) {

		// Asserts only fire with assertions enabled; otherwise a null provider surfaces later as a
		// NullPointerException inside get.
		assert injector != null;
		this.injector = injector;

		assert locationProvider != null;
		this.locationProvider = locationProvider;

		assert apiKeyProvider != null;
		this.apiKeyProvider = apiKeyProvider;

		assert trackerProvider != null;
		this.trackerProvider = trackerProvider;
	}

	@Override
	public MapPresenter get() {
		// MembersInjectors.injectMembers runs the injector on the new instance and returns that
		// same instance. With the no-op injector that DaggerMapComponent passes, the presenter
		// comes back unchanged.
		return dagger.internal.MembersInjectors.injectMembers(injector,
				new MapPresenter(
						locationProvider.get(),
						apiKeyProvider.get(),
						trackerProvider.get()));
	}

	public static dagger.internal.Factory<MapPresenter> create(dagger.MembersInjector<MapPresenter> injector,
											   Provider<LatLng> locationProvider,
											   Provider<String> apiKeyProvider,
											   Provider<AnalyticsTracker> trackerProvider) {
		return new MapPresenterProvider(injector, locationProvider, apiKeyProvider, trackerProvider);
	}
}
