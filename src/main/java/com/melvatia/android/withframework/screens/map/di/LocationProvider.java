package com.melvatia.android.withframework.screens.map.di;

import com.google.android.gms.maps.model.LatLng;

public final class LocationProvider implements b.a.b_2<LatLng> {
	private final MapMarker module;

	public LocationProvider(MapMarker module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public LatLng b() {
		// Reads the LatLng from the MapMarker on every call; the message passed along rules out a
		// null result.
		return b.a.d_2.a(this.module.getLatLng(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static b.a.b_2<LatLng> create(MapMarker module) {
		return new LocationProvider(module);
	}
}
