package com.melvatia.android.withframework.screens.map.di;

public final class ApiKeyProvider implements b.a.b_2<String> {
	private final MapMarker module;

	public ApiKeyProvider(MapMarker module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public String b() {
		// The key string is the MapMarker's title, read on every call; a null title is rejected.
		return b.a.d_2.a(this.module.getTitle(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static b.a.b_2<String> create(MapMarker module) {
		return new ApiKeyProvider(module);
	}
}
