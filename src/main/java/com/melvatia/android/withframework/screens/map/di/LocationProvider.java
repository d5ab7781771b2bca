/*
 * Supplies the LatLng that MapPresenter receives, read from the MapMarker module each time get is
 * called.
 */
package com.melvatia.android.withframework.screens.map.di;

import com.google.android.gms.maps.model.LatLng;

public final class LocationProvider implements dagger.internal.Factory<LatLng> {
	private final MapMarker module;

	public LocationProvider(MapMarker module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public LatLng get() {
		// A null LatLng from the module makes get throw a NullPointerException with this message,
		// so no null location reaches the presenter.
		return dagger.internal.Preconditions.checkNotNull(this.module.getLatLng(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static dagger.internal.Factory<LatLng> create(MapMarker module) {
		return new LocationProvider(module);
	}
}
